/*
 * Holds application-wide state: HostList writes the selected host id here. dissMissDialog posts
 * DISSMISS_DIALOG to the most recently registered Handler and does nothing if none is set.
 */
package com.gartezo.s3b.activity;

import android.app.Application;
import android.os.Handler;

public class MyApp extends Application {		
	public static final int DISSMISS_DIALOG = 1;
	public String m_HostId="";
	private Handler dissHander;
	@Override
	public void onCreate() {
		super.onCreate();		
	}
	
	public void setDissMissHandler(Handler dissHandler)
	{
		dissHander = dissHandler;
	}
	
	public void dissMissDialog()
	{
		if(dissHander != null)
		{
			dissHander.sendEmptyMessage(DISSMISS_DIALOG);
		}
	}
}
