/*
 * Sets a single "alonedelay" value of 0–300 seconds for the host selected in MyApp. initData fills
 * the wheel, attaches a listener that writes the value into btn_alonedelay's text, opens BSystemDB
 * and loads the stored delay through SetAlonedelay. On OK the host is reread and the wheel index
 * is saved as the new value. The string from Command.CmdAlonetime is then handed to
 * ContentUtil.sendSmsWithBody for the host number.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;
import com.telrotor.wheel.widget.OnWheelChangedListener;
import com.telrotor.wheel.widget.WheelView;
import com.telrotor.wheel.widget.adapters.NumericWheelAdapter;

public class SubSetting6 extends Activity implements View.OnClickListener {
	private Button back;
	/**
	 * Serves only as a label: its text shows the chosen delay, and no click listener is attached
	 * to it.
	 */
	Button btn_alonedelay;
	TextView tv_title;	 
	WheelView wv_alonedelay;
	BSystemDB bdb;
	Command postCmd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting6);
		initData();
	}

	

	 void initData() {
		tv_title = findViewById(R.id.tv_title);
		btn_alonedelay = findViewById(R.id.btn_alonedelay);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		back = findViewById(R.id.btn_back);
		back.setOnClickListener(this);
	

		
		wv_alonedelay = findViewById(R.id.wv_alonydelay);
		// The index equals the number of seconds, because the adapter starts at 0.
		wv_alonedelay
				.setViewAdapter(new NumericWheelAdapter(SubSetting6.this, 0, 300));
		OnWheelChangedListener ringWheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				btn_alonedelay.setText(getAloneDelayStr(wv_alonedelay.getCurrentItem()));

			}
		};
		wv_alonedelay.addChangingListener(ringWheelListener);
		postCmd = new Command(this);
		bdb = new BSystemDB(this);
		SetAlonedelay(getMHost());
	}

	

	 void PostAlonedelay(HostInfo host) {
         // For example, index 30 is stored and sent as "30".
         String str_alonedelay = String.valueOf(wv_alonedelay.getCurrentItem());
		if (str_alonedelay.equals(""))
			return;
		host.setAlonedely(str_alonedelay);
		bdb.UpdateHost(host);
		ContentUtil.sendSmsWithBody(this.getApplicationContext(),
				host.getHost_number(), postCmd.CmdAlonetime(str_alonedelay));
	}

	 /**
	  * A stored value must be a decimal string and becomes the wheel index directly. With nothing
	  * stored, only the button text is set to 0 seconds, and the wheel position is left unchanged
	  * here.
	  */
	 void SetAlonedelay(HostInfo host) {
           if(host.getAlonedely() != null){
        	   int alonedelay = Integer.parseInt(host.getAlonedely());
        	   btn_alonedelay.setText(getAloneDelayStr(alonedelay));
        	   wv_alonedelay.setCurrentItem(alonedelay);
           }else{
        	   btn_alonedelay.setText(getAloneDelayStr(0));
           }
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			PostAlonedelay(getMHost());
			break;
		}
	}

	/**
	 * 0 and 1 take the singular unit, as in "1 " + Second, while 2 gives "2 " + Seconds.
	 */
	String getAloneDelayStr(int delay){
		return delay <= 1 ? delay+" "+getString(R.string.Second) : delay+" "+getString(R.string.Seconds);
	}

	@Override
	protected void onDestroy() {
		if (bdb != null)
			bdb.Close();
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {		
		super.onPause();
	}

	/**
	 * Queries through bdb, so it can only run after initData has created it.
	 */
	HostInfo getMHost() {
		MyApp app = (MyApp) getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
