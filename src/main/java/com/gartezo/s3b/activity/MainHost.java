package com.gartezo.s3b.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;
import com.telrotor.utils.SendCmdListener;

/**
 * The host's own screen: sends its commands and opens its settings screens.
 */
public class MainHost extends Activity implements View.OnClickListener, SendCmdListener {

	/**
	 * Each constant's toString returns the code Command gives for it.
	 */
	public enum MainHostCmd {
		QuerySettings(Command.QuerySettings()), Disarming(Command.Disarming()), Arming(
				Command.Arming()), Athome(Command.Athome()), Talk(Command.Talk()), LeaveMessage(
				Command.LeaveMessage()), DeleteRFID(Command.DeleteRFID());
		private String cmd;

		private MainHostCmd(String cmd) {
			this.cmd = cmd;
		}

		@Override
		public String toString() {
			return cmd;
		}
	}

	TextView tv_title;
	BSystemDB bdb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_host);
		initData();
	}

	void initData() {
		tv_title = (TextView) findViewById(R.id.tv_title);
		int[] buttons = { R.id.btn_arm, R.id.btn_disarm, R.id.btn_athome, R.id.btn_query,
				R.id.btn_talk, R.id.btn_leavemessage, R.id.btn_deleterfid, R.id.btn_setting1,
				R.id.btn_setting2, R.id.btn_setting3, R.id.btn_setting4, R.id.btn_setting5,
				R.id.btn_setting6, R.id.btn_setting7, R.id.btn_setting8, R.id.btn_setting9,
				R.id.btn_setting10 };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
		bdb = new BSystemDB(this);
		tv_title.setText(getMHost().getHost_name());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_arm:
			onSendCmdListener(MainHostCmd.Arming);
			break;
		case R.id.btn_disarm:
			onSendCmdListener(MainHostCmd.Disarming);
			break;
		case R.id.btn_athome:
			onSendCmdListener(MainHostCmd.Athome);
			break;
		case R.id.btn_query:
			onSendCmdListener(MainHostCmd.QuerySettings);
			break;
		case R.id.btn_talk:
			onSendCmdListener(MainHostCmd.Talk);
			break;
		case R.id.btn_leavemessage:
			onSendCmdListener(MainHostCmd.LeaveMessage);
			break;
		case R.id.btn_deleterfid:
			onSendCmdListener(MainHostCmd.DeleteRFID);
			break;
		case R.id.btn_setting1:
			startActivity(new Intent(this, SubSetting1.class));
			break;
		case R.id.btn_setting2:
			startActivity(new Intent(this, SubSetting2.class));
			break;
		case R.id.btn_setting3:
			startActivity(new Intent(this, SubSetting3.class));
			break;
		case R.id.btn_setting4:
			startActivity(new Intent(this, SubSetting4.class));
			break;
		case R.id.btn_setting5:
			startActivity(new Intent(this, SubSetting5.class));
			break;
		case R.id.btn_setting6:
			startActivity(new Intent(this, SubSetting6.class));
			break;
		case R.id.btn_setting7:
			startActivity(new Intent(this, SubSetting7.class));
			break;
		case R.id.btn_setting8:
			startActivity(new Intent(this, SubSetting8.class));
			break;
		case R.id.btn_setting9:
			startActivity(new Intent(this, SubSetting9.class));
			break;
		case R.id.btn_setting10:
			startActivity(new Intent(this, SubSetting10.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onSendCmdListener(MainHostCmd cmd) {
		ContentUtil.sendSmsWithBody(getApplicationContext(), getMHost().getHost_number(),
				cmd.toString());
	}

	@Override
	protected void onDestroy() {
		if (bdb != null)
			bdb.Close();
		super.onDestroy();
	}

	HostInfo getMHost() {
		MyApp app = (MyApp) getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
