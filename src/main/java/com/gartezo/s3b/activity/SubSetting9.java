package com.gartezo.s3b.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;

/**
 * 子节点配置页面(设置RFID节点)
 * Edits the RFID value of the current host, stores it and sends it to the host number by SMS.
 */
public class SubSetting9 extends Activity implements View.OnClickListener {
	Button btn_OK, btn_Back;
	TextView tv_title;
	EditText et_rfidnum;
	Command postCmd;

	BSystemDB bdb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting9);
		initData();
	}

	void initData() {
		tv_title=findViewById(R.id.tv_title);
		et_rfidnum = findViewById(R.id.et_rfidnum);

		btn_OK = findViewById(R.id.btn_ok);
		btn_Back = findViewById(R.id.btn_back);
		btn_OK.setOnClickListener(this);
		btn_Back.setOnClickListener(this);
		// bdb must exist before getMHost below reads through it. postCmd is needed only by
		// PostRfid.
		postCmd = new Command(this);	
		bdb = new BSystemDB(this);
		SetRfid(getMHost());
	}

	void PostRfid(HostInfo host) {
		// The value is trimmed before it is tested and saved.
		final String str_Rfid = et_rfidnum.getText().toString().trim();
		// 21 or more characters shows a toast and neither saves nor sends; exactly 20 is
		// accepted. Empty input is saved but sends nothing.
		if (str_Rfid.length() > 20) {
			Toast.makeText(getApplicationContext(), R.string.comment,
					Toast.LENGTH_SHORT).show();
			return;
		}
		host.setRfid(str_Rfid);
		bdb.UpdateHost(host);
		if (!str_Rfid.equals("")) {
			ContentUtil.sendSmsWithBody(getApplicationContext(),
					host.getHost_number(), postCmd.CmdRFIDNotice(str_Rfid));
		}
	}

	void SetRfid(HostInfo host) {
		if (host.getRfid() != null)
			et_rfidnum.setText(host.getRfid());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			PostRfid(getMHost());
			break;
		default:
			break;
		}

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

	HostInfo getMHost() {
		MyApp app = (MyApp) getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}

}
