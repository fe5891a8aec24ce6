package com.telrotor.taskqueue;

import android.content.Context;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Runs queued SmsTasks one at a time. A task moves the queue on with Next when its time runs out;
 * a reply from the host may do so earlier.
 */
public class TaskManager {
	Context context;
	Queue<SmsTask> taskQueue = new LinkedList<SmsTask>();
	SmsTask curTask;
	OnBeginListener beginListener;
	OnEndListener endListener;

	public TaskManager(Context ct) {
		context = ct;
	}

	public void SetOnBeginListener(OnBeginListener listener) {
		beginListener = listener;
	}

	public void SetOnEndListener(OnEndListener listener) {
		endListener = listener;
	}

	public SmsTask BulidTask(String host_number, String post_msg) {
		SmsTask task = new SmsTask(context);
		task.setHostNumber(host_number);
		task.setPostMSG(post_msg);
		task.SetHanlder(this);
		return task;
	}

	public void AddTaskQueue(Queue<SmsTask> queue) {
		taskQueue.addAll(queue);
	}

	public void Start() {
		if (beginListener != null) {
			beginListener.OnStart();
		}
		Next();
	}

	/**
	 * Stops the running task and starts the next one; with none left the queue ends.
	 */
	public void Next() {
		if (curTask != null) {
			curTask.Stop();
		}
		curTask = taskQueue.poll();
		if (curTask == null) {
			Stop();
		} else {
			curTask.Start();
		}
	}

	/**
	 * True when the running task is the last one queued.
	 */
	public boolean DoLastTask() {
		return curTask != null && taskQueue.isEmpty();
	}

	public void Stop() {
		if (curTask != null) {
			curTask.Stop();
			curTask = null;
		}
		taskQueue.clear();
		if (endListener != null) {
			endListener.OnEnd();
		}
	}
}
