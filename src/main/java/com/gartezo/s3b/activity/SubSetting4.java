/*
 * Edits the siren settings for the host selected in MyApp: a two-position volume wheel and a
 * ring-time wheel in minutes. initData fills both wheels, adds listeners that keep the labels in
 * step, opens BSystemDB and loads stored values via SetRing. On OK, PostRing rereads the host,
 * saves both values and hands the two command strings, joined by a newline, to
 * ContentUtil.sendSmsWithBody for the host number. Ring time is stored as minutes 1–9, but the
 * wheel works in 0-based indices, so each read and write shifts the value by one.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.content.res.Configuration;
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
import com.telrotor.wheel.widget.adapters.ArrayWheelAdapter;
import com.telrotor.wheel.widget.adapters.NumericWheelAdapter;

/*警号设置*/
public class SubSetting4 extends Activity implements View.OnClickListener {
	private TextView title, volume, time,tv_volunm,tv_ringtime;
	private Button back;
	private WheelView wv_volumn,wv_ringtime;
	private BSystemDB bdb;
	private Command postCmd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting4);
		initData();
	}

	void initData() {
		title = findViewById(R.id.tv_title);
		volume = findViewById(R.id.volume);
		time = findViewById(R.id.time);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		back = findViewById(R.id.btn_back);
		back.setOnClickListener(this);
		tv_volunm = findViewById(R.id.tv_ringlevel);
		tv_ringtime = findViewById(R.id.tv_ringtime);

		wv_volumn = findViewById(R.id.wv_vlounm);
		wv_ringtime = findViewById(R.id.wv_ringtime);

		// Item order fixes the stored value: index 0 is Mute and index 1 is High, which matches
		// getVolumnStr.
		String[] items = { getString(R.string.Mute), getString(R.string.High) };
		wv_volumn.setViewAdapter(new ArrayWheelAdapter<String>(this, items));
		OnWheelChangedListener volumnWheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				tv_volunm.setText(getVolumnStr(wv_volumn.getCurrentItem()));
			}
		};
		wv_volumn.addChangingListener(volumnWheelListener);
		
		// The wheel shows 1–9, while getCurrentItem returns 0–8.
		wv_ringtime.setViewAdapter(new NumericWheelAdapter(this, 1, 9));
		OnWheelChangedListener ringtimewheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				tv_ringtime.setText(getRingtimeStr(wv_ringtime.getCurrentItem()));
			}
		};
		wv_ringtime.addChangingListener(ringtimewheelListener);
		postCmd = new Command(this);
		bdb = new BSystemDB(this);
		SetRing(getMHost());
	}

	void PostRing(HostInfo host) {
	
		// The volume index itself is the stored and sent value, "0" or "1".
		String str_volumn = String.valueOf(wv_volumn.getCurrentItem());
		// 滚轮下标从0开始，对应1分钟
		String str_ringtime = String.valueOf(wv_ringtime.getCurrentItem()+1);
		if (str_ringtime.equals(""))
			return;
		host.setVolunm(str_volumn);
		host.setRingtime(str_ringtime);
		bdb.UpdateHost(host);
		StringBuffer sb = new StringBuffer();
		String volumn = postCmd.CmdVolumn_FR(this,str_volumn);
		String ringtime = postCmd.CmdRingtime_FR(this,str_ringtime);
		sb.append(volumn+"\n");
		sb.append(ringtime);
		ContentUtil.sendSmsWithBody(this.getApplicationContext(),
				host.getHost_number(), sb.toString());
	}

	/**
	 * Reverses the offset applied in PostRing, so a stored "5" selects index 4. With no stored
	 * volume the wheel starts on High (1). With no stored ring time it starts on index 4, which is
	 * 5 minutes.
	 */
	void SetRing(HostInfo host) {
		if (host.getVolunm() != null) {
			int volumn = Integer.parseInt(host.getVolunm());
			tv_volunm.setText(getVolumnStr(volumn));
			wv_volumn.setCurrentItem(volumn);
		} else {
			tv_volunm.setText(getVolumnStr(1));
			wv_volumn.setCurrentItem(1);
		}
		
		if(host.getRingtime() != null){
			int ringtime = Integer.parseInt(host.getRingtime());
			tv_ringtime.setText(getRingtimeStr(ringtime-1));
			wv_ringtime.setCurrentItem(ringtime-1);
		}
		else{
			tv_ringtime.setText(getRingtimeStr(4));
			wv_ringtime.setCurrentItem(4);	
		}
	}

	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			PostRing(getMHost());
			break;
		}
	}

	@Override
	protected void onDestroy() {
		if (bdb != null)
			bdb.Close();
		super.onDestroy();
	}

	
	/**
	 * Any level other than 0 or 1 yields an empty string.
	 */
	String getVolumnStr(int level){
		String text = "";
		switch (level) {
		case 0:
			text = getString(R.string.Mute);
			break;
		case 1:
			text = getString(R.string.High);
			break;
		}
		return text;
	}
	
	/**
	 * Takes a wheel index, not minutes: index 0 gives "1 " + Minute, and index 4 gives "5 " +
	 * Minutes.
	 */
	String getRingtimeStr(int index){
	
		return index < 1?index+1+" "+getString(R.string.Minute):index+1+" "+getString(R.string.Minutes);		
	}
	/**
	 * Returns the language code of the current configuration's locale, for example "en" or "zh".
	 */
	String getLoacl() {
		Configuration config = this.getResources().getConfiguration();// 获取设置的配置信息
		String langname = config.locale.getLanguage();
		return langname;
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
