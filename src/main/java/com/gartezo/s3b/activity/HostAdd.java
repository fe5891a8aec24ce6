/*
 * Screen that collects a host name and number, validates them, and inserts a new host through
 * BSystemDB before returning to the screen that launched it. initData binds the views and opens
 * the database helper, and onDestroy closes it. The OK button runs addHost, while back finishes
 * without setting any result. On an insert attempt the result code is HostList.RESULT_Add,
 * carrying a boolean "add" extra that says whether AddHostInfo succeeded.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;

public class HostAdd extends Activity implements View.OnClickListener {

	private Button back;
	EditText edit_Hostname;
	EditText edit_Hostnumber;
	BSystemDB bdb;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_host_add);

		initData();
	}

	void initData() {

		edit_Hostname = findViewById(R.id.et_hostname);
		edit_Hostnumber = findViewById(R.id.et_hostnum);
		back = findViewById(R.id.btn_back);
		back.setOnClickListener(this);
		findViewById(R.id.btn_ok).setOnClickListener(this);

		bdb = new BSystemDB(getApplicationContext());

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			addHost();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		if (bdb != null) {
			bdb.Close();
		}
		super.onDestroy();
	}

	void addHost() {
		try {
			// Both values are trimmed, so a field containing only spaces counts as empty and is
			// rejected below.
			String host_name = edit_Hostname.getText().toString().trim();
			String host_number = edit_Hostnumber.getText().toString().trim();

			if (host_name.equals("")) {
				Toast.makeText(getApplicationContext(), R.string.enterhost,
						Toast.LENGTH_SHORT).show();
			} else if (host_number.equals("")) {
				Toast.makeText(getApplicationContext(), R.string.enterhostno,
						Toast.LENGTH_SHORT).show();
			} else {
				// A non-null match means this number is already stored, so the insert is refused;
				// duplicate names are not checked here.
				HostInfo host = bdb.QueryHostByNumber(host_number);
				if (host != null) {
					Toast.makeText(getApplicationContext(),
							R.string.hostnoexists, Toast.LENGTH_SHORT).show();
				} else {
					// The launching intent is reused to carry the "add" extra back to the caller.
					Intent it = getIntent();
					Bundle bundle = new Bundle();
					if(bdb.AddHostInfo(host_name, host_number)){
						bundle.putBoolean("add", true);
						it.putExtras(bundle);
						setResult(HostList.RESULT_Add, it);
					}else{
						bundle.putBoolean("add", false);
						it.putExtras(bundle);
						setResult(HostList.RESULT_Add, it);
					}
					finish();
				}
			}
		} catch (Exception e) {
			// Any exception closes the screen without calling setResult, so the caller never
			// receives an "add" extra.
			e.printStackTrace();
			finish();
		}
	}

}
