/*
 * Callback contract for passing on a MainHost.MainHostCmd to send.
 */
package com.telrotor.utils;

import com.gartezo.s3b.activity.MainHost;

public interface SendCmdListener {
	public void onSendCmdListener(MainHost.MainHostCmd cmd);
}
