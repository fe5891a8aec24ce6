/*
 * Lets the user change the host's password. initData opens BSystemDB and fills the text field from
 * the selected host record. Pressing OK rereads the host, and PostPassword checks the length
 * before saving the new password. It then passes the string built by Command.CmdPassword to
 * ContentUtil.sendSmsWithBody for the host number.
 */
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

/*密码设置*/
public class SubSetting5 extends Activity implements View.OnClickListener {
	private Button back;
	TextView tv_title;
	EditText et_password;
	BSystemDB bdb;
	Command postCmd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting5);
		initData();
	}

	

	 void initData() {

		tv_title = findViewById(R.id.tv_title);
		et_password = findViewById(R.id.et_pwd);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		back = findViewById(R.id.btn_back);
		back.setOnClickListener(this);
		postCmd = new Command(this);
		bdb = new BSystemDB(this);
		SetPassword(getMHost());
	}

	 void PostPassword(HostInfo host) {

		

		// The trimmed text must be 4 to 6 characters long. "123" or "1234567" only shows a toast
		// and leaves the record unchanged, while "12345" is saved and sent.
		String str_PWD = et_password.getText().toString().trim();
		if(str_PWD.length() < 4|str_PWD.length() > 6){
			Toast.makeText(getApplicationContext(), R.string.rate, Toast.LENGTH_SHORT).show();
		}else{
			
		host.setPassword(str_PWD);
		bdb.UpdateHost(host);
		ContentUtil.sendSmsWithBody(this.getApplicationContext(),
				host.getHost_number(),postCmd.CmdPassword(this, str_PWD));
		
		}

	}

	 void SetPassword(HostInfo host) {

		// With no stored password, "1234" is only placed in the field, and nothing is saved until
		// OK is pressed.
		if (host.getPassword() != null) {
			et_password.setText(host.getPassword());
		} else {
			et_password.setText("1234");
		}

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			PostPassword(getMHost());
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

	/**
	 * Reads the host whose id MyApp holds in m_HostId; it is called both at load time and on each
	 * OK press.
	 */
	HostInfo getMHost() {
		MyApp app = (MyApp) getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
