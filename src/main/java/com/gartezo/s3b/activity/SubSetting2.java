/*
 * Edits four short text items for the selected host, saves them to the database and sends them to
 * the host number as one SMS. Setup mirrors the other settings screens: views are bound and
 * helpers created, then fields are filled from the record that getMHost loads by MyApp.m_HostId.
 * On OK, PostITEMS rejects any item longer than 20 characters; otherwise it saves all four items
 * and sends a header line followed by the four command strings, empty items included.
 */
package com.gartezo.s3b.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;

import org.gartezo.language.LanguageUtil;

public class SubSetting2 extends Activity implements View.OnClickListener {
	EditText et_item1;
	EditText et_item2;
	EditText et_item3;
	EditText et_item4;
	Command postCmd;
	BSystemDB bdb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting2);
		initData();
	}

	void initData() {
		et_item1 = findViewById(R.id.et_item1);
		et_item2 = findViewById(R.id.et_item2);
		et_item3 = findViewById(R.id.et_item3);
		et_item4 = findViewById(R.id.et_item4);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		// The back button gets its own listener that finishes the activity, replacing the
		// activity-wide listener for that view.
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// bdb must be created before SetITEMS(getMHost()), which queries it.
		postCmd = new Command(this);
		bdb = new BSystemDB(this);
		SetITEMS(getMHost());
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	}

	@SuppressLint("NewApi")
	void PostITEMS(HostInfo host) {
		String str_item1 = et_item1.getText().toString().trim();
		String str_item2 = et_item2.getText().toString().trim();
		String str_item3 = et_item3.getText().toString().trim();
		String str_item4 = et_item4.getText().toString().trim();
		// The limit is inclusive: 20 characters pass, 21 are rejected.
		boolean long_text = str_item1.length() > 20 | str_item2.length() > 20
				| str_item3.length() > 20 | str_item4.length() > 20;

		if (long_text) {
			Toast.makeText(getApplicationContext(), R.string.comment,
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Empty items are stored as empty strings and overwrite earlier values.
		host.setItem1(str_item1);
		host.setItem2(str_item2);
		host.setItem3(str_item3);
		host.setItem4(str_item4);
		bdb.UpdateHost(host);

		LanguageUtil.getLanguage(this);
		StringBuffer sBuffer = new StringBuffer();
		// The header ends with CRLF, but the commands below are appended with no separator, so any
		// line breaks between them must come from Command.
		sBuffer.append(LanguageUtil.getCmd_change_rfidsms()+"\r\n");
		// All four commands are appended whether or not their item is empty.
		String cmd1 = postCmd.CmdChangeRFIDSMS1_FR(str_item1);
		sBuffer.append(cmd1);
		String cmd2 = postCmd.CmdChangeRFIDSMS2_FR(str_item2);
		sBuffer.append(cmd2);
		String cmd3 = postCmd.CmdChangeRFIDSMS3_FR(str_item3);
		sBuffer.append(cmd3);
		String cmd4 = postCmd.CmdChangeRFIDSMS4_FR(str_item4);
		sBuffer.append(cmd4);
		ContentUtil.sendSmsWithBody(getApplicationContext(), 
				host.getHost_number(), 
				sBuffer.toString());
	}

	/**
	 * Fields whose stored item is null keep their layout default.
	 */
	void SetITEMS(HostInfo host) {
		if (host.getItem1() != null)
			et_item1.setText(host.getItem1());
		if (host.getItem2() != null)
			et_item2.setText(host.getItem2());
		if (host.getItem3() != null)
			et_item3.setText(host.getItem3());
		if (host.getItem4() != null)
			et_item4.setText(host.getItem4());
	}

	@Override
	protected void onDestroy() {
		if (bdb != null)
			bdb.Close();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			PostITEMS(getMHost());
			break;

		default:
			break;
		}
	}

	/**
	 * Returns the language code of the current resource configuration's locale, for example "fr".
	 */
	String getLoacl(){
		Configuration config = getResources().getConfiguration();
		return config.locale.getLanguage();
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
	 * Queries the database on each call and returns the host whose id is held in MyApp.m_HostId.
	 */
	HostInfo getMHost() {
		MyApp app = (MyApp) this.getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
