/*
 * Shows the selected host's name as the title and turns each button press into an action: the
 * seven command buttons send a command code to the host's number through the phone's SMS app, and
 * the ten settings buttons open the matching SubSetting screen. The host is read from the database
 * on every use, by the id MyApp holds, so the name and number always come from the row as it is
 * stored at that moment. The database handle is opened in initData during onCreate and closed in
 * onDestroy.
 */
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
		/**
		 * Each constant fetches its code from Command once, when the enum class is first loaded,
		 * and keeps it for the life of the process.
		 */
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

	/** The command buttons and the command each sends. */
	private static final int[] CMD_BUTTONS = { R.id.btn_arm, R.id.btn_disarm, R.id.btn_athome,
			R.id.btn_query, R.id.btn_talk, R.id.btn_leavemessage, R.id.btn_deleterfid };
	/**
	 * CMDS[i] is the command for CMD_BUTTONS[i], so the two arrays must keep the same length and
	 * order; a CMDS shorter than CMD_BUTTONS would throw in onClick for the buttons at the end.
	 */
	private static final MainHostCmd[] CMDS = { MainHostCmd.Arming, MainHostCmd.Disarming,
			MainHostCmd.Athome, MainHostCmd.QuerySettings, MainHostCmd.Talk,
			MainHostCmd.LeaveMessage, MainHostCmd.DeleteRFID };
	/** The settings buttons and the screen each opens. */
	private static final int[] SETTING_BUTTONS = { R.id.btn_setting1, R.id.btn_setting2,
			R.id.btn_setting3, R.id.btn_setting4, R.id.btn_setting5, R.id.btn_setting6,
			R.id.btn_setting7, R.id.btn_setting8, R.id.btn_setting9, R.id.btn_setting10 };
	/**
	 * SETTINGS[i] is the screen opened by SETTING_BUTTONS[i], under the same rule of equal length
	 * and order; for example, btn_setting3 opens SubSetting3.
	 */
	private static final Class<?>[] SETTINGS = { SubSetting1.class, SubSetting2.class,
			SubSetting3.class, SubSetting4.class, SubSetting5.class, SubSetting6.class,
			SubSetting7.class, SubSetting8.class, SubSetting9.class, SubSetting10.class };

	TextView tv_title;
	BSystemDB bdb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_host);
		initData();
	}

	void initData() {
		tv_title = findViewById(R.id.tv_title);
		for (int id : CMD_BUTTONS) {
			findViewById(id).setOnClickListener(this);
		}
		for (int id : SETTING_BUTTONS) {
			findViewById(id).setOnClickListener(this);
		}
		// The database must be open before the next line, because getMHost reads the host through
		// bdb.
		bdb = new BSystemDB(this);
		tv_title.setText(getMHost().getHost_name());
	}

	@Override
	public void onClick(View v) {
		// A view whose id is in neither array does nothing.
		for (int i = 0; i < CMD_BUTTONS.length; i++) {
			if (v.getId() == CMD_BUTTONS[i]) {
				onSendCmdListener(CMDS[i]);
			}
		}
		for (int i = 0; i < SETTING_BUTTONS.length; i++) {
			if (v.getId() == SETTING_BUTTONS[i]) {
				startActivity(new Intent(this, SETTINGS[i]));
			}
		}
	}

	@Override
	public void onSendCmdListener(MainHostCmd cmd) {
		// The body is the command code from the enum's toString, and the number is read fresh from
		// the stored host each time.
		ContentUtil.sendSmsWithBody(getApplicationContext(), getMHost().getHost_number(),
				cmd.toString());
	}

	@Override
	protected void onDestroy() {
		// Closing here releases the database that BSystemDB opened in its constructor.
		if (bdb != null)
			bdb.Close();
		super.onDestroy();
	}

	HostInfo getMHost() {
		MyApp app = (MyApp) getApplication();
		// m_HostId is bound as the id argument, and QueryHostById returns null when no row has
		// that id.
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}
}
