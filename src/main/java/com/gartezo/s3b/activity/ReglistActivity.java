/*
 * Registration screen that saves one name and password under the "account_number" preferences,
 * which LoginActivity later compares against. Each save overwrites the previous account. After
 * saving, it shows a toast, waits one second and finishes. If either trimmed field is empty, it
 * shows an error and saves nothing.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.telrotor.data.TelroTorPreference;

public class ReglistActivity extends Activity {
	private Button register;

	private EditText UserName, Password;

	private ReglistActivity TAG = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reglist);
		init();
		listener();
	}

	private void init() {
		UserName = findViewById(R.id.username);
		Password = findViewById(R.id.password);
		register = findViewById(R.id.register);
	}

	private void listener() {
		register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				saveUser();
			}
		});
	}

	private void saveUser() {
		String name = UserName.getText().toString().trim();
		String passWord = Password.getText().toString().trim();

		if (name.length() != 0 && passWord.length() != 0) {
			// Both values are saved only after both fields pass the non-empty check above.
			TelroTorPreference.save(TAG, "account_number", "account", name);
			TelroTorPreference.save(TAG, "account_number", "password", passWord);
			Toast.makeText(this, R.string.account_success, Toast.LENGTH_SHORT)
					.show();
			// SystemClock.sleep blocks the main thread for 1000 ms, so the screen stays
			// unresponsive until it finishes.
			SystemClock.sleep(1000);
			exit();
		} else {
			Toast.makeText(this, R.string.account_password_no,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back only finishes this screen, returning to whatever launched it.
			exit();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void exit() {
		finish();
	}
}
