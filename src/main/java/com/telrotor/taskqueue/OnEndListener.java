package com.telrotor.taskqueue;

/**
 * Told when a TaskManager's queue has ended or was stopped.
 */
public interface OnEndListener {
	public void OnEnd();
}
