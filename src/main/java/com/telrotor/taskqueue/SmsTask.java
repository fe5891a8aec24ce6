/*
 * Sends one SMS to a host number and, 30 seconds later, calls Next on its TaskManager. The manager
 * must be set with SetHanlder before Start, because Start and Stop do nothing without it. Stop
 * cancels the pending Next call.
 */
package com.telrotor.taskqueue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.SmsManager;

public class SmsTask {
	Context context;
	int postDelay = 30000;
	String host_number;
	String post_msg;
	TaskManager m_MainHandler;
	String SENT = "SMS_SENT";
	String DELIVERED = "SMS_DELIVERED";
	/**
	 * Created when the task is constructed, so it posts to that thread's Looper, and the
	 * constructing thread must have one.
	 */
	Handler hanlder = new Handler();
	
	Runnable delayRunnable = new Runnable(){

		@Override
		public void run() {
			if (m_MainHandler != null) {
				m_MainHandler.Next();
			}
		}
		
	};
	
	public SmsTask(Context ct) {
		context = ct;
	}
	
	public void SetHanlder(TaskManager hanlder){
		m_MainHandler = hanlder;
	}
	
	public void setHostNumber(String host_number){
		this.host_number = host_number;
	}
	
	public void setPostMSG(String post_msg){
		this.post_msg = post_msg;
	}
	
	public void Start(){
		if (m_MainHandler != null) {
			// The timer is posted even if sending failed, because sendSMS catches every exception.
			// The queue therefore advances on time alone, not on send status.
			sendSMS(host_number ,post_msg);
			hanlder.postDelayed(delayRunnable, postDelay);
		}
	}

	public void Stop(){
		if (m_MainHandler != null) {
			hanlder.removeCallbacks(delayRunnable);
		}
	}
	
	@Override
	public String toString(){
		String s = "host_number:" + host_number + "\r\n";
		String s1 = "post_msg:" + post_msg + "\r\n";
		return "SmsTask" + "\r\n" + s + s1;
	}
	
	private void sendSMS(String phoneNumber, String message) {
		try {
			PendingIntent.getBroadcast(context, 0, new Intent(
					SENT), 0);
			PendingIntent.getBroadcast(context, 0,
					new Intent(DELIVERED), 0);
	
			SmsManager sms = SmsManager.getDefault();
			// Null sent and delivery intents mean no result broadcast is requested for this
			// message.
			sms.sendTextMessage(phoneNumber, null, message, null,
					null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
