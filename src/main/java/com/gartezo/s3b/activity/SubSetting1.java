/*
 * Edits the nine zone names stored for the host selected in the application object, then saves
 * them to the database and sends them to the host number by SMS. initData binds the views, creates
 * the Command and BSystemDB helpers and fills the fields from the stored host record. Each OK
 * press reloads the host through getMHost, which queries bdb by MyApp.m_HostId, so bdb must be set
 * up before any host lookup. PostZone rejects the whole form if any name is longer than 25
 * characters. Otherwise it saves first and then sends one SMS: a header line followed by one
 * command line for each non-empty zone. The database is closed in onDestroy.
 */
package com.gartezo.s3b.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;

import org.gartezo.language.LanguageUtil;

public class SubSetting1 extends Activity implements View.OnClickListener {
	EditText et_zone1;
	EditText et_zone2;
	EditText et_zone3;
	EditText et_zone4;
	EditText et_zone5;
	EditText et_zone6;
	EditText et_zone7;
	EditText et_zone8;
	EditText et_zone9;

	private TextView tv_title;
	private Button back;
	Command postCmd;
	BSystemDB bdb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting1);
		initData();
	}

	/**
	 * The order matters: bdb is created before SetZone(getMHost()), because getMHost queries bdb
	 * and would fail on a null field otherwise.
	 */
	void initData() {
		et_zone1 = findViewById(R.id.et_zone1);
		et_zone2 = findViewById(R.id.et_zone2);
		et_zone3 = findViewById(R.id.et_zone3);
		et_zone4 = findViewById(R.id.et_zone4);
		et_zone5 = findViewById(R.id.et_zone5);
		et_zone6 = findViewById(R.id.et_zone6);
		et_zone7 = findViewById(R.id.et_zone7);
		et_zone8 = findViewById(R.id.et_zone8);
		et_zone9 = findViewById(R.id.et_zone9);
		tv_title = findViewById(R.id.tv_title);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		back = findViewById(R.id.btn_back);
		back.setOnClickListener(this);
		// Both helpers are built on the application context rather than on the activity.
		postCmd = new Command(getApplicationContext());
		bdb = new BSystemDB(getApplicationContext());
		SetZone(getMHost());
		// Keeps the display awake for as long as this window is shown.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			// The host is re-read from the database on each press, so PostZone works on the
			// current stored record, not on a copy held since onCreate.
			PostZone(getMHost());
			break;
		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	void PostZone(HostInfo host) {
		String str_zone1 = et_zone1.getText().toString().trim();
		String str_zone2 = et_zone2.getText().toString().trim();
		String str_zone3 = et_zone3.getText().toString().trim();
		String str_zone4 = et_zone4.getText().toString().trim();
		String str_zone5 = et_zone5.getText().toString().trim();
		String str_zone6 = et_zone6.getText().toString().trim();
		String str_zone7 = et_zone7.getText().toString().trim();
		String str_zone8 = et_zone8.getText().toString().trim();
		String str_zone9 = et_zone9.getText().toString().trim();
		// The non-short-circuit | evaluates every length, which gives the same result as ||. For
		// example, a 26-character name in zone 3 alone makes long_text true.
		boolean long_text = str_zone1.length() > 25 | str_zone2.length() > 25
				| str_zone3.length() > 25 | str_zone4.length() > 25
				| str_zone5.length() > 25 | str_zone6.length() > 25
				| str_zone7.length() > 25 | str_zone8.length() > 25
				| str_zone9.length() > 25;

		// Returning before the setters leaves both the stored names and the host untouched when
		// any field is too long.
		if (long_text) {
			Toast.makeText(getApplicationContext(), R.string.zonenotice,
					Toast.LENGTH_SHORT).show();
			return;
		}
		// The trimmed text is stored even when it is empty, so clearing a field overwrites the
		// stored name with an empty string.
		host.setZone1(str_zone1);
		host.setZone2(str_zone2);
		host.setZone3(str_zone3);
		host.setZone4(str_zone4);
		host.setZone5(str_zone5);
		host.setZone6(str_zone6);
		host.setZone7(str_zone7);
		host.setZone8(str_zone8);
		host.setZone9(str_zone9);
		// The record is saved before either SMS branch runs, so the database holds the new names
		// whichever message is sent.
		bdb.UpdateHost(host);

		// all zones empty: send the clear command only
		if (str_zone1.trim().isEmpty() && str_zone2.trim().isEmpty()
				&& str_zone3.trim().isEmpty() && str_zone4.trim().isEmpty()
				&& str_zone5.trim().isEmpty() && str_zone6.trim().isEmpty()
				&& str_zone7.trim().isEmpty() && str_zone8.trim().isEmpty()
				&& str_zone9.trim().isEmpty()) {
			ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(),
					"9");
			return;
		}
		// getLanguage is called with this activity before the header is read from
		// getCmd_change_zones.
		LanguageUtil.getLanguage(this);
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append(LanguageUtil.getCmd_change_zones());
		// Empty zones are skipped rather than sent blank. For example, if only zones 1 and 4 are
		// filled, the body is the header plus two lines, each joined by "\n".
		if (!str_zone1.trim().isEmpty()){
			String cmd1 = postCmd.CmdZone1(str_zone1);
			sBuffer.append("\n"+cmd1);
		}
		if (!str_zone2.trim().isEmpty()){
			String cmd2 = postCmd.CmdZone2(str_zone2);
			sBuffer.append("\n"+cmd2);
		}
		if (!str_zone3.trim().isEmpty()){
			String cmd3 = postCmd.CmdZone3(str_zone3);
			sBuffer.append("\n"+cmd3);
		}
		if (!str_zone4.trim().isEmpty()){
			String cmd4 = postCmd.CmdZone4(str_zone4);
			sBuffer.append("\n"+cmd4);
		}
		if (!str_zone5.trim().isEmpty()){
			String cmd5 = postCmd.CmdZone5(str_zone5);
			sBuffer.append("\n"+cmd5);
		}
		if (!str_zone6.trim().isEmpty()){
			String cmd6 = postCmd.CmdZone6(str_zone6);
			sBuffer.append("\n"+cmd6);
		}
		if (!str_zone7.trim().isEmpty()){
			String cmd7 = postCmd.CmdZone7(str_zone7);
			sBuffer.append("\n"+cmd7);
		}
		if (!str_zone8.trim().isEmpty()){
			String cmd8 = postCmd.CmdZone8(str_zone8);
			sBuffer.append("\n"+cmd8);
		}
		if (!str_zone9.trim().isEmpty()){
			String cmd9 = postCmd.CmdZone9(str_zone9);
			sBuffer.append("\n"+cmd9);
		}
		ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), sBuffer.toString());
	}

	/**
	 * Null names leave the field as the layout defines it, while empty strings are written into
	 * it.
	 */
	void SetZone(HostInfo host) {
		if (host.getZone1() != null)
			et_zone1.setText(host.getZone1());
		if (host.getZone2() != null)
			et_zone2.setText(host.getZone2());
		if (host.getZone3() != null)
			et_zone3.setText(host.getZone3());
		if (host.getZone4() != null)
			et_zone4.setText(host.getZone4());
		if (host.getZone5() != null)
			et_zone5.setText(host.getZone5());
		if (host.getZone6() != null)
			et_zone6.setText(host.getZone6());
		if (host.getZone7() != null)
			et_zone7.setText(host.getZone7());
		if (host.getZone8() != null)
			et_zone8.setText(host.getZone8());
		if (host.getZone9() != null)
			et_zone9.setText(host.getZone9());
	}

	@Override
	protected void onDestroy() {
		// The null check covers a destroy before initData has assigned bdb.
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
	 * Runs a database query on every call and returns QueryHostById's result for the id held in
	 * MyApp.m_HostId.
	 */
	HostInfo getMHost() {
		MyApp app = (MyApp) this.getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
