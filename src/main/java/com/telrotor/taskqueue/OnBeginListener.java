package com.telrotor.taskqueue;

/**
 * Told when a TaskManager starts its queue.
 */
public interface OnBeginListener {
	public void OnStart();
}
