/*
 * Edits up to five alarm phone numbers for the current host, with a call flag and an SMS flag for
 * each. It saves them to the local database and texts a setup command to the host's number.
 * onCreate runs initData, which binds the views and installs listeners, then loads the host record
 * through getMHost and fills the form with SetNumber. Pressing OK re-reads the host and passes it
 * to PostNumber. PostNumber writes the numbers and flags back with UpdateHost, then builds a call
 * command and an SMS command, and sends only the one that matches the checked radio button.
 */
package com.gartezo.s3b.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;

/**
 * 主机设置-->设置报警电话号码
 */
public class SubSetting8 extends Activity implements View.OnClickListener {
	Button btn_OK, btn_Back;
	TextView tv_title;
	EditText et_num1, et_num2, et_num3, et_num4, et_num5;
	CheckBox cb_tel1, cb_tel2, cb_tel3, cb_tel4, cb_tel5;
	CheckBox cb_sms1, cb_sms2, cb_sms3, cb_sms4, cb_sms5;
	/**
	 * Radio buttons in the Top group. Which one is checked decides whether PostNumber sends the
	 * SMS command or the call command, and isPhone decides which row of checkboxes is visible.
	 */
	RadioButton SMS,PHONE;
	RadioGroup Top;

	
	/**
	 * Opened in initData and closed in onDestroy. getMHost and PostNumber both need it open.
	 */
	BSystemDB bdb;
	private int delay = 10000;
	private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode,
				KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
			}
			return false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting8);
		initData();
	}

	// 是否设置的是电话
	private void isPhone(boolean is) {
		// GONE hides a checkbox without changing its checked state. Flags set in the hidden row
		// are still saved and still used to build that row's command in PostNumber.
		if (is) {
			cb_tel1.setVisibility(View.VISIBLE);
			cb_tel2.setVisibility(View.VISIBLE);
			cb_tel3.setVisibility(View.VISIBLE);
			cb_tel4.setVisibility(View.VISIBLE);
			cb_tel5.setVisibility(View.VISIBLE);
			cb_sms1.setVisibility(View.GONE);
			cb_sms2.setVisibility(View.GONE);
			cb_sms3.setVisibility(View.GONE);
			cb_sms4.setVisibility(View.GONE);
			cb_sms5.setVisibility(View.GONE);
		} else {
			cb_sms1.setVisibility(View.VISIBLE);
			cb_sms2.setVisibility(View.VISIBLE);
			cb_sms3.setVisibility(View.VISIBLE);
			cb_sms4.setVisibility(View.VISIBLE);
			cb_sms5.setVisibility(View.VISIBLE);
			cb_tel1.setVisibility(View.GONE);
			cb_tel2.setVisibility(View.GONE);
			cb_tel3.setVisibility(View.GONE);
			cb_tel4.setVisibility(View.GONE);
			cb_tel5.setVisibility(View.GONE);
		}
	}

	void initData() {
		Top=findViewById(R.id.top);
		SMS=findViewById(R.id.sms1);
		PHONE=findViewById(R.id.tel1);
		// The listener is registered before the checkbox fields are assigned, and isPhone
		// dereferences those fields when it runs.
		Top.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				// 点击设置的是短信,就将下面的电话复选框选项隐藏掉,显示短信复选框
				case R.id.sms1:
					isPhone(false);
					break;
				// 点击设置的是电话,就将下面的短信选项隐藏掉,显示电话选项
				case R.id.tel1:
					isPhone(true);
					break;
				default:
					break;
				}
			}
		});
		tv_title=findViewById(R.id.tv_title);
		et_num1 = findViewById(R.id.et_num1);
		et_num2 = findViewById(R.id.et_num2);
		et_num3 = findViewById(R.id.et_num3);
		et_num4 = findViewById(R.id.et_num4);
		et_num5 = findViewById(R.id.et_num5);
		cb_tel1 = findViewById(R.id.cb_tel1);
		cb_tel2 = findViewById(R.id.cb_tel2);
		cb_tel3 = findViewById(R.id.cb_tel3);
		cb_tel4 = findViewById(R.id.cb_tel4);
		cb_tel5 = findViewById(R.id.cb_tel5);
		cb_sms1 = findViewById(R.id.cb_sms1);
		cb_sms2 = findViewById(R.id.cb_sms2);
		cb_sms3 = findViewById(R.id.cb_sms3);
		cb_sms4 = findViewById(R.id.cb_sms4);
		cb_sms5 = findViewById(R.id.cb_sms5);

		// Both buttons route to onClick, which switches on the view id.
		btn_OK = findViewById(R.id.btn_ok);
		btn_Back = findViewById(R.id.btn_back);
		btn_OK.setOnClickListener(this);
		btn_Back.setOnClickListener(this);
		//短信选项默认被隐藏
		isPhone(true);

		// The five watchers are installed before SetNumber runs, so filling a box from the
		// database also fires them. For example, loading "123" into et_num1 makes cb_tel1 and
		// cb_sms1 clickable, while an empty box makes them unclickable and unchecked.
		et_num1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The watcher tests the untrimmed length, so a box holding only spaces still
				// enables its checkboxes. PostNumber trims that value to "", which forces both of
				// its stored flags to "0".
				String mText = et_num1.getText().toString();
				// 编辑框内容的长度
				int len = mText.length();
				// 当编辑框的内容为空时,复选框不可点击并取消选中
				if (len > 0) {
					cb_tel1.setClickable(true);
					cb_sms1.setClickable(true);
				}

				else {
					cb_tel1.setClickable(false);
					cb_sms1.setClickable(false);
					cb_tel1.setChecked(false);
					cb_sms1.setChecked(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		et_num2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String mText = et_num2.getText().toString();
				// 编辑框内容的长度
				int len = mText.length();
				// 当编辑框的内容为空时,复选框不可点击并取消选中
				if (len > 0) {
					cb_tel2.setClickable(true);
					cb_sms2.setClickable(true);
				} else {
					cb_tel2.setClickable(false);
					cb_sms2.setClickable(false);
					cb_tel2.setChecked(false);
					cb_sms2.setChecked(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		et_num3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String mText = et_num3.getText().toString();
				// 编辑框内容的长度
				int len = mText.length();
				// 当编辑框的内容为空时,复选框不可点击并取消选中
				if (len > 0) {
					cb_tel3.setClickable(true);
					cb_sms3.setClickable(true);
				} else {
					cb_tel3.setClickable(false);
					cb_sms3.setClickable(false);
					cb_tel3.setChecked(false);
					cb_sms3.setChecked(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		et_num4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String mText = et_num4.getText().toString();
				// 编辑框内容的长度
				int len = mText.length();
				// 当编辑框的内容为空时,复选框不可点击并取消选中
				if (len > 0) {
					cb_tel4.setClickable(true);
					cb_sms4.setClickable(true);
				} else {
					cb_tel4.setClickable(false);
					cb_sms4.setClickable(false);
					cb_tel4.setChecked(false);
					cb_sms4.setChecked(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_num5.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String mText = et_num5.getText().toString();
				// 编辑框内容的长度
				int len = mText.length();
				// 当编辑框的内容为空时,复选框不可点击并取消选中
				if (len > 0) {
					cb_tel5.setClickable(true);
					cb_sms5.setClickable(true);
				}

				else {
					cb_tel5.setClickable(false);
					cb_sms5.setClickable(false);
					cb_tel5.setChecked(false);
					cb_sms5.setChecked(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The database must be created before getMHost runs on the next line, since getMHost
		// queries bdb.
		bdb = new BSystemDB(this);
		SetNumber(getMHost());
	}

	/*
	 * 设置numbers
	 */
	void SetNumber(HostInfo host) {
		// A null stored value leaves the widget at its layout default. Texts are restored before
		// flags, so when setText empties a box, the watcher's unchecking happens before that
		// slot's flag is applied.
		if (host.getNumber1() != null)
			et_num1.setText(host.getNumber1());
		if (host.getNumber2() != null)
			et_num2.setText(host.getNumber2());
		if (host.getNumber3() != null)
			et_num3.setText(host.getNumber3());
		if (host.getNumber4() != null)
			et_num4.setText(host.getNumber4());
		if (host.getNumber5() != null)
			et_num5.setText(host.getNumber5());
		// Only the exact string "1" checks a box. Any other non-null value, such as "0", unchecks
		// it.
		if (host.getISNUM1() != null) {
			if (host.getISNUM1().equals("1"))
				cb_tel1.setChecked(true);
			else
				cb_tel1.setChecked(false);
		}
		if (host.getISNUM2() != null) {
			if (host.getISNUM2().equals("1"))
				cb_tel2.setChecked(true);
			else
				cb_tel2.setChecked(false);
		}
		if (host.getISNUM3() != null) {
			if (host.getISNUM3().equals("1"))
				cb_tel3.setChecked(true);
			else
				cb_tel3.setChecked(false);
		}
		if (host.getISNUM4() != null) {
			if (host.getISNUM4().equals("1"))
				cb_tel4.setChecked(true);
			else
				cb_tel4.setChecked(false);
		}
		if (host.getISNUM5() != null) {
			if (host.getISNUM5().equals("1"))
				cb_tel5.setChecked(true);
			else
				cb_tel5.setChecked(false);
		}
		if (host.getISMES1() != null) {
			if (host.getISMES1().equals("1"))
				cb_sms1.setChecked(true);
			else
				cb_sms1.setChecked(false);
		}
		if (host.getISMES2() != null) {
			if (host.getISMES2().equals("1"))
				cb_sms2.setChecked(true);
			else
				cb_sms2.setChecked(false);
		}
		if (host.getISMES3() != null) {
			if (host.getISMES3().equals("1"))
				cb_sms3.setChecked(true);
			else
				cb_sms3.setChecked(false);
		}
		if (host.getISMES4() != null) {
			if (host.getISMES4().equals("1"))
				cb_sms4.setChecked(true);
			else
				cb_sms4.setChecked(false);
		}
		if (host.getISMES5() != null) {
			if (host.getISMES5().equals("1"))
				cb_sms5.setChecked(true);
			else
				cb_sms5.setChecked(false);
		}
	}

	/*
	 * 提交numbers
	 */
	@SuppressLint("NewApi")
	void PostNumber(HostInfo host) {

		// Each number is trimmed here and saved in that trimmed form.
		final String str_Number1 = et_num1.getText().toString().trim();
		final String str_Number2 = et_num2.getText().toString().trim();
		final String str_Number3 = et_num3.getText().toString().trim();
		final String str_Number4 = et_num4.getText().toString().trim();
		final String str_Number5 = et_num5.getText().toString().trim();

		host.setNumber1(str_Number1);
		host.setNumber2(str_Number2);
		host.setNumber3(str_Number3);
		host.setNumber4(str_Number4);
		host.setNumber5(str_Number5);
		// An empty number always gets "0" for both flags, whatever its checkboxes show. A
		// non-empty number gets "1" or "0" from each checkbox.
		if (!str_Number1.equals("")) {
			if (cb_tel1.isChecked())
				host.setISNUM1("1");
			else
				host.setISNUM1("0");
			if (cb_sms1.isChecked())
				host.setISMES1("1");
			else
				host.setISMES1("0");
		} else {
			host.setISNUM1("0");
			host.setISMES1("0");
		}
		if (!str_Number2.equals("")) {
			if (cb_tel2.isChecked())
				host.setISNUM2("1");
			else
				host.setISNUM2("0");
			if (cb_sms2.isChecked())
				host.setISMES2("1");
			else
				host.setISMES2("0");
		} else {
			host.setISNUM2("0");
			host.setISMES2("0");
		}
		if (!str_Number3.equals("")) {
			if (cb_tel3.isChecked())
				host.setISNUM3("1");
			else
				host.setISNUM3("0");
			if (cb_sms3.isChecked())
				host.setISMES3("1");
			else
				host.setISMES3("0");
		} else {
			host.setISNUM3("0");
			host.setISMES3("0");
		}
		if (!str_Number4.equals("")) {
			if (cb_tel4.isChecked())
				host.setISNUM4("1");
			else
				host.setISNUM4("0");
			if (cb_sms4.isChecked())
				host.setISMES4("1");
			else
				host.setISMES4("0");
		} else {
			host.setISNUM4("0");
			host.setISMES4("0");
		}
		if (!str_Number5.equals("")) {
			if (cb_tel5.isChecked())
				host.setISNUM5("1");
			else
				host.setISNUM5("0");
			if (cb_sms5.isChecked())
				host.setISMES5("1");
			else
				host.setISMES5("0");
		} else {
			host.setISNUM5("0");
			host.setISMES5("0");
		}
		// The record is saved before any command is built or sent, so the local data changes even
		// when nothing is sent.
		bdb.UpdateHost(host);
		// Slots left as "" are passed to the command builders for unchecked rows. Positions stay
		// fixed, so slot 3 always carries number 3.
		String postNumber1 = "", postNumber2 = "", postNumber3 = "", postNumber4 = "", postNumber5 = "";
		String postSME1 = "", postSME2 = "", postSME3 = "", postSME4 = "", postSME5 = "";
			String smsMsg=""; //短信设置
			String telMsg=""; //电话设置
		/**
		 * 设置电话
		 */
			//第一个复选框选中
			if(cb_tel1.isChecked()){
				//那么就为该postNumber1赋值
				postNumber1=str_Number1;
			}
			//第二个复选框选中
			if(cb_tel2.isChecked()){
				//那么就为该postNumber2赋值
				postNumber2=str_Number2;
			}
			//第三个复选框选中
			if(cb_tel3.isChecked()){
				//那么就为该postNumber3赋值
				postNumber3=str_Number3;
			}
			//第四个复选框选中
			if(cb_tel4.isChecked()){
				//那么就为该postNumber4赋值
				postNumber4=str_Number4;
			}
			//第五个复选框选中
			if(cb_tel5.isChecked()){
				//那么就为该postNumber5赋值
				postNumber5=str_Number5;
			}
			// When no call checkbox is checked, StoreTEL is not called and telMsg stays "", which
			// the isEmpty test below treats as nothing to send. For example, with cb_tel1 checked
			// on "123", cb_tel3 checked on "456" and the other call boxes unchecked, the call is
			// StoreTEL(this, "123", "", "456", "", "").
			if(cb_tel1.isChecked()||cb_tel2.isChecked()||cb_tel3.isChecked()||cb_tel4.isChecked()||cb_tel5.isChecked()){
				//生成电话号码设置指令
				telMsg = Command
						.StoreTEL(this, postNumber1, postNumber2, postNumber3,
								postNumber4, postNumber5);
				
			}
		/**
		 * 设置短信
		 */
			//第一个复选框选中
			if(cb_sms1.isChecked()){
				//那么就为该postSME1赋值
				postSME1=str_Number1;
			}
			//第二个复选框选中
			if(cb_sms2.isChecked()){
				//那么就为该postSME2赋值
				postSME2=str_Number2;
			}
			//第三个复选框选中
			if(cb_sms3.isChecked()){
				//那么就为该postSME3赋值
				postSME3=str_Number3;
			}
			//第四个复选框选中
			if(cb_sms4.isChecked()){
				//那么就为该postSME4赋值
				postSME4=str_Number4;
			}
			//第五个复选框选中
			if(cb_sms5.isChecked()){
				//那么就为该postSME5赋值
				postSME5=str_Number5;
			}
			// This follows the same rule as the call command, using the SMS checkboxes. Both
			// commands are built regardless of which radio button is checked.
			if(cb_sms1.isChecked()||cb_sms2.isChecked()||cb_sms3.isChecked()||cb_sms4.isChecked()||cb_sms5.isChecked()){
				//生成短信号码设置指令
				smsMsg = Command
						.StoreSMS(this, postSME1, postSME2, postSME3,
								postSME4, postSME5);
				
			}
		
			

		/**
		 * 给主机发短信
		 */
		//第一个控件SMS被选中
		if(SMS.isChecked()){
			// The SMS command goes to the host's own number, and only when the SMS radio button is
			// checked and the command is non-empty.
			if(!smsMsg.isEmpty()){
				ContentUtil.sendSmsWithBody(this.getApplicationContext(),
						host.getHost_number(), smsMsg);
				System.out.println("------>task_sms已发送");
			}
		}
		//第二个PHONE控件被选中
		if(PHONE.isChecked()){
			// The call command is sent the same way, when PHONE is checked. If neither radio
			// button is checked, the record is still saved but no message is sent.
			if(!telMsg.isEmpty()){
				ContentUtil.sendSmsWithBody(this.getApplicationContext(),
						host.getHost_number(), telMsg);
				System.out.println("------>task_sms已发送");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_ok:
			// The host is queried again on each press, so PostNumber edits a fresh database record
			// rather than one kept from onCreate.
			PostNumber(getMHost());
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		// The null check covers the case where initData did not reach the line that creates bdb.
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
		// The host id comes from the application object, which is assumed to be MyApp. The cast
		// throws if it is not.
		MyApp app = (MyApp) getApplication();

		HostInfo host = bdb.QueryHostById(app.m_HostId);
		return host;
	}

}
