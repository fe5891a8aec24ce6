/*
 * Lets the user set the delayed arming and exit arming times, in seconds, for the host selected in
 * MyApp, and sends them to that host. onCreate calls initData, which links each wheel to a live
 * label, opens BSystemDB and loads the host's stored values through SetDelaytime. Pressing OK
 * rereads the host, and PostDelaytime saves both wheel values to the database. It then hands the
 * two command strings, one per line, to ContentUtil.sendSmsWithBody for the host number. All
 * methods share the database handle, which onDestroy closes.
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

/*时间设置*/
public class SubSetting3 extends Activity implements View.OnClickListener {
	private Button back;
	/**
	 * Wheel indices run 0–300 and the adapter starts at 0, so the index itself is the number of
	 * seconds.
	 */
	WheelView wv_delaytime;
	WheelView wv_exittime;
	TextView tv_delaytime;
	TextView tv_exittime;
	BSystemDB bdb;
	Command postCmd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting3);
		initData();
	}

	void initData() {
		findViewById(R.id.btn_ok).setOnClickListener(this);
		back = findViewById(R.id.btn_back);
		back.setOnClickListener(this);

		tv_delaytime = findViewById(R.id.tv_delaytime);
		tv_exittime = findViewById(R.id.tv_exit);
		// 设置延迟布防/外出布防时间为数字显示
		wv_delaytime = findViewById(R.id.wv_delaytime);
		wv_delaytime
				.setViewAdapter(new NumericWheelAdapter(SubSetting3.this, 0,
						300));
		// The label is refreshed from the wheel's current item on each change; scrolling to index
		// 45, for example, shows "45" plus the plural seconds string.
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				tv_delaytime.setText(getDelaytimeStr(wv_delaytime
						.getCurrentItem()));
			}
		};
		wv_delaytime.addChangingListener(wheelListener);

		wv_exittime = findViewById(R.id.wv_exit);
		wv_exittime
				.setViewAdapter(new NumericWheelAdapter(SubSetting3.this, 0,
						300));
		OnWheelChangedListener wheelListener_exit = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				tv_exittime.setText(getExittimeStr(wv_exittime
						.getCurrentItem()));
			}
		};
		wv_exittime.addChangingListener(wheelListener_exit);
		// bdb has to exist before getMHost runs on the next lines, because getMHost queries
		// through it.
		postCmd = new Command(this);
		bdb = new BSystemDB(this);
		// 根据主机记录初始化延迟布防和外出布防时间
		SetDelaytime(getMHost());
	}

	void PostDelaytime(HostInfo host) {
		// Wheel indices are used directly as seconds, so index 0 is sent as "0".
		String str_Delaytime = String.valueOf(wv_delaytime.getCurrentItem());
		String str_Exittime = String.valueOf(wv_exittime.getCurrentItem());
		if (str_Delaytime.equals("") || str_Exittime.equals(""))
			return;
		// The two commands are joined with a newline so that both go in a single message body.
		StringBuffer sb = new StringBuffer();
		String str_delay = postCmd.CmdDelaytime(this, str_Delaytime);
		String str_exit = postCmd.CmdExittime(this, str_Exittime);
		sb.append(str_delay + "\n");
		sb.append(str_exit);
		// The host record is updated before the message is handed off, so the database already
		// holds the new values at send time.
		host.setDelaytime(str_Delaytime);
		host.setExittime(str_Exittime);
		bdb.UpdateHost(host);
		// 发送网关设置延迟布防和外出布防时间的命令
		ContentUtil.sendSmsWithBody(this.getApplicationContext(),
				host.getHost_number(), sb.toString());
	}

	/**
	 * Stored times are decimal strings that are used directly as wheel indices, and a missing
	 * value falls back to 0 seconds. Integer.parseInt throws NumberFormatException on non-numeric
	 * stored text.
	 */
	void SetDelaytime(HostInfo host) {
		// 设置延迟布防和外出布防时间
		if (host.getDelaytime() != null) {
			int delaytime = Integer.parseInt(host.getDelaytime());
			tv_delaytime.setText(getDelaytimeStr(delaytime));
			wv_delaytime.setCurrentItem(delaytime);
		} else {
			tv_delaytime.setText(getDelaytimeStr(0));
			wv_delaytime.setCurrentItem(0);
		}

		if (host.getExittime() != null) {
			int exitime = Integer.parseInt(host.getExittime());
			tv_exittime.setText(getExittimeStr(exitime));
			wv_exittime.setCurrentItem(exitime);
		} else {
			tv_exittime.setText(getExittimeStr(0));
			wv_exittime.setCurrentItem(0);
		}
	}

	@Override
	protected void onDestroy() {
		// bdb is only assigned inside initData, and this check skips closing when it was never
		// created.
		if (bdb != null)
			bdb.Close();
		super.onDestroy();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			// 发送延迟布防和外出布防的设置命令
			PostDelaytime(getMHost());
		}
	}

	/**
	 * Values 0 and 1 take the singular unit string and larger values take the plural: 1 gives "1 "
	 * + Second, while 2 gives "2 " + Seconds.
	 */
	String getDelaytimeStr(int delay) {
		return delay <= 1 ? delay + " " + getString(R.string.Second) : delay
				+ " " + getString(R.string.Seconds);
	}

	String getExittimeStr(int exit) {
		return exit <= 1 ? exit + " " + getString(R.string.Second) : exit + " "
				+ getString(R.string.Seconds);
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
	 * Looks up the host whose id MyApp keeps in m_HostId. It is called on load and again on each
	 * OK press, so the latest record is the one updated.
	 */
	HostInfo getMHost() {
		MyApp app = (MyApp) getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
