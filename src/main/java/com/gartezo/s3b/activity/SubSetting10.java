/*
 * Edits a single phone number for the selected host, saves it and sends it to the host as a queued
 * SMS task, then waits for the host's SMS reply. The activity is both the begin and end listener
 * of its TaskManager: OnStart shows a spinner and OnEnd dismisses it. Pressing Back while the
 * spinner is up stops the tasks. While the activity is resumed, an inner BroadcastReceiver watches
 * incoming SMS. When the last PDU in a delivery comes from the host number, the receiver either
 * advances the task queue or, once the last task is done, stops it and shows the reply in a
 * dialog. OK in that dialog closes the activity.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.beans.MySMS;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.taskqueue.OnBeginListener;
import com.telrotor.taskqueue.OnEndListener;
import com.telrotor.taskqueue.SmsTask;
import com.telrotor.taskqueue.TaskManager;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class SubSetting10 extends Activity implements View.OnClickListener,
		OnBeginListener, OnEndListener {
	TextView tv_title;
	ProgressDialog dialog;
	EditText et_PhoneNum;
	Button btn_OK;
	Button btn_Back;
	TaskManager taskManager;
	Command postCmd;
	BSystemDB bdb;
	/**
	 * rev is non-null only between initRevicer in onResume and uninitRevicer in onPause.
	 */
	Setting10SMSreceiver rev = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting10);
		initData();
	}

	void initData() {
		tv_title = findViewById(R.id.tv_title);
		et_PhoneNum = findViewById(R.id.et_phonenum);
		btn_OK = findViewById(R.id.btn_ok);
		btn_Back = findViewById(R.id.btn_back);
		btn_OK.setOnClickListener(this);
		btn_Back.setOnClickListener(this);
		// onKeyListener is declared further down, but instance field initializers run during
		// construction, before onCreate, so it is already set here.
		dialog = new ProgressDialog(this);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(getString(R.string.wait));
		dialog.setIndeterminate(false);
		dialog.setOnKeyListener(onKeyListener);
		// The cancel callback does nothing; stopping the tasks on Back is handled by
		// onKeyListener.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
		// TaskManager gets the application context, and this activity receives its begin and end
		// callbacks.
		taskManager = new TaskManager(getApplicationContext());
		taskManager.SetOnBeginListener(this);
		taskManager.SetOnEndListener(this);
		postCmd = new Command(this);
		// bdb must exist before SetOnecard(getMHost()), which queries it.
		bdb = new BSystemDB(this);
		SetOnecard(getMHost());
	}

	/**
	 * The trimmed number is saved even when it is empty, but a task is queued and started only for
	 * a non-empty number. The queue then holds exactly one task addressed to the host number.
	 */
	void PostOnecard(HostInfo host) {
		String str_Onecard = et_PhoneNum.getText().toString().trim();
		host.setOnecard(str_Onecard);
		bdb.UpdateHost(host);
		if (!str_Onecard.equals("")) {
			Queue<SmsTask> task_queue = new LinkedBlockingQueue<SmsTask>();
			SmsTask task_oncard = taskManager.BulidTask(host.getHost_number(),
					postCmd.CmdOneKeyPhone(str_Onecard));
			task_queue.add(task_oncard);
			taskManager.AddTaskQueue(task_queue);
			taskManager.Start();
		}
	}

	void SetOnecard(HostInfo host) {
		if (host.getOnecard() != null) {
			et_PhoneNum.setText(host.getOnecard());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			PostOnecard(getMHost());
			break;

		default:
			break;
		}
	}

	/**
	 * Stops the task manager on the Back key-down. Returning false leaves the key unconsumed, so
	 * the dialog's own Back handling still runs.
	 */
	private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				taskManager.Stop();
			}
			return false;
		}
	};

	@Override
	protected void onDestroy() {
		if (bdb != null)
			bdb.Close();
		// Stops any running tasks so none continue after the activity is gone.
		if (taskManager != null)
			taskManager.Stop();
		super.onDestroy();
	}

	/**
	 * DoWork writes this value and onCreateDialog reads it to fill the reply dialog.
	 */
	String m_ReviceMsg = null;

	@Override
	protected void onResume() {
		// Replies are watched only while the activity is in the foreground; an SMS arriving while
		// it is paused reaches no receiver here.
		initRevicer();
		super.onResume();
	}

	@Override
	protected void onPause() {
		uninitRevicer();
		super.onPause();
	}

	private void initRevicer() {
		IntentFilter itFilter = new IntentFilter(
				Setting10SMSreceiver.BroadcastReceiver);
		itFilter.addAction(Setting10SMSreceiver.mACTION);
		rev = new Setting10SMSreceiver();
		registerReceiver(rev, itFilter);
	}

	private void uninitRevicer() {
		if (rev != null) {
			unregisterReceiver(rev);
			rev = null;
		}
	}

	HostInfo getMHost() {
		MyApp app = (MyApp) this.getApplication();
		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}

	/**
	 * Being a non-static inner class gives the receiver access to taskManager, m_ReviceMsg,
	 * showDialog and getMHost of the enclosing activity.
	 */
	public class Setting10SMSreceiver extends BroadcastReceiver {
		public static final String BroadcastReceiver = "com.ssg.broadcast.SMSreceiver";
		private static final String mACTION = "android.provider.Telephony.SMS_RECEIVED";

		public Setting10SMSreceiver() {

		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Any other action in the filter passes through with no effect.
			if (intent.getAction().equals(mACTION)) {
				SmsMessage[] messages = null;
				Bundle bundle = intent.getExtras();
				if (bundle != null) {
					// The "pdus" extra holds one byte[] per message part, and each part is parsed
					// with the single-argument createFromPdu.
					Object[] myOBJpdus = (Object[]) bundle.get("pdus");
					messages = new SmsMessage[myOBJpdus.length];
					for (int i = 0; i < myOBJpdus.length; i++) {
						messages[i] = SmsMessage
								.createFromPdu((byte[]) myOBJpdus[i]);
					}
					MySMS sms = null;
					// only the last message decides whether a reply from the host arrived
					for (SmsMessage currentMessage : messages) {
						// endsWith lets a sender shown with a prefix still match; for example,
						// "+3312345" ends with a stored "12345". getMHost queries the database
						// once per message part.
						if (currentMessage
								.getDisplayOriginatingAddress()
								.endsWith(
										getMHost().getHost_number()))
						{
							sms = new MySMS();
							sms.setNumber(currentMessage
									.getDisplayOriginatingAddress());
							sms.setMsg(currentMessage.getDisplayMessageBody());
						} else {
							sms = null;
						}
					}
					// A null sms, meaning the last part was not from the host, makes DoWork do
					// nothing.
					DoWork(sms);
				}
			}
		}

		/**
		 * When DoLastTask returns true, the queue is stopped, the reply is kept and the dialog is
		 * shown; otherwise Next moves to the following task.
		 */
		void DoWork(MySMS sms) {
			if (sms != null) {
				if (taskManager.DoLastTask()) {
					taskManager.Stop();
					m_ReviceMsg = sms.getMsg();
					showDialog(DIALOG_MSG);
				} else {
					taskManager.Next();
				}
			}
		}
	}

	@Override
	public void OnEnd() {
		// Dismisses the spinner that OnStart showed.
		dialog.dismiss();
	}

	@Override
	public void OnStart() {
		dialog.show();
	}

	private final static int DIALOG_MSG = 1;

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_MSG:
			removeDialog(id);
			break;

		default:
			break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog alertDialog = null;
		switch (id) {
		case DIALOG_MSG:
			if (m_ReviceMsg != null) {
				View view = LayoutInflater.from(this).inflate(
						R.layout.dialog_message, null);
				TextView text_message = view
						.findViewById(R.id.tv_message);
				text_message.setText(m_ReviceMsg);
				alertDialog = new AlertDialog.Builder(this)
						.setTitle(R.string.dialognotice)
						.setView(view)
						.setPositiveButton(R.string.ok,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int whichButton) {
										finish();
									}
								})
						.setNegativeButton(R.string.Cancel,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int whichButton) {

									}
								}).create();
			}
			break;

		default:
			break;
		}
		return alertDialog;
	}
}
