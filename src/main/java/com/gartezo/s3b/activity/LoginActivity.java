/*
 * Login screen that compares the entered name and password with the account ReglistActivity stored
 * under "account_number", and on a match opens HostList and finishes. A checkbox decides whether
 * the entered values are also kept under "persion_account", and onStart refills them when the
 * "flag" entry is set. onCreate binds the views, attaches the login and register listeners, and on
 * Android 6.0 and later requests the phone-state and SMS permissions. The register button opens
 * ReglistActivity.
 */
package com.gartezo.s3b.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.telrotor.data.TelroTorPreference;

public class LoginActivity extends Activity {
    private Button btn1, btn2;
    private EditText UserName, Password;
    private CheckBox CBisSave;
    private String name, passWord;
    SharedPreferences sharedPre;
    /**
     * This activity itself, passed as the Context to TelroTorPreference.save.
     */
    private LoginActivity TAG = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        init();
        listener();
        check();
    }

    private void check() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//表示6.0及以上
            //判断是否具有权限
            String[] perms = {Manifest.permission.READ_PHONE_STATE,Manifest.permission.SEND_SMS,Manifest.permission.RECEIVE_SMS};

            for(int i=0;i< perms.length;i++ ){

                // The first missing permission triggers a single request for all three
                // permissions, and the loop then stops.
                if (checkSelfPermission(perms[i]) != PackageManager.PERMISSION_GRANTED) {

                    requestPermissions(perms,1);
                    break;
                }


            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // The results are only printed; no code path depends on whether the permissions were
        // granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("permissions" + permissions);
        System.out.println("permissions" + grantResults);
        for (int i = 0; i < permissions.length; i++) {
            System.out.println("permissions" + permissions[i]);
        }
        for (int i = 0; i < permissions.length; i++) {
            System.out.println("grantResults" + grantResults[i]);
        }
    }

    private void init() {
        sharedPre = PreferenceManager.getDefaultSharedPreferences(this);
        UserName = findViewById(R.id.username);
        Password = findViewById(R.id.password);
        CBisSave = findViewById(R.id.register_bt_treaty);
        btn1 = findViewById(R.id.login);
        btn2 = findViewById(R.id.reglist);
    }

    private void setAccount() {
        // These values are the ones login wrote while the checkbox was ticked.
        name = TelroTorPreference.getStr(this, "persion_account", "account");
        passWord = TelroTorPreference.getStr(this, "persion_account", "password");
        UserName.setText(name);
        Password.setText(passWord);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen refills the remembered fields whenever
        // the flag is set.
        boolean flag = TelroTorPreference.getBoolean(this, "flags", "flag");
        if (flag) {
            CBisSave.setChecked(true);
            setAccount();
        }
    }

    private void clearAccount() {
        SharedPreferences.Editor editor = sharedPre.edit();
        // Clears every key in the default shared preferences file, not just the account fields.
        editor.clear();
        editor.commit();
    }

    private void listener() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                login();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),
                        ReglistActivity.class);
                startActivity(intent);
            }
        });
    }

    private void login() {
        name = UserName.getText().toString().trim();
        passWord = Password.getText().toString().trim();
        // Both trimmed fields must be non-empty; otherwise a message is shown and nothing is saved
        // or checked.
        if (name.length() != 0 && passWord.length() != 0) {
            // The remember choice is stored before the credentials are checked, so a failed login
            // still updates it.
            if (CBisSave.isChecked()) {
                TelroTorPreference.save(TAG, "flags", "flag", "1");
                TelroTorPreference.save(TAG, "persion_account", "account", name);
                TelroTorPreference.save(TAG, "persion_account", "password",
                        passWord);
            } else {
                TelroTorPreference.save(TAG, "flags", "flag", "0");
                CBisSave.setChecked(false);
                clearAccount();
            }
            // Login succeeds only when both trimmed values exactly equal the registered ones,
            // including letter case.
            if (name.equals(TelroTorPreference.getStr(this, "account_number",
                    "account"))
                    && passWord.equals(TelroTorPreference.getStr(this,
                    "account_number", "password"))) {
                Intent intent = new Intent(this, HostList.class);
                startActivity(intent);
                // Finishing here removes the login screen from the back stack.
                finish();
            } else {
                Toast.makeText(this, R.string.AccountPadError,
                        Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, R.string.account_password_no,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void exit() {
        finish();
        System.gc();
        // Ends the process, so the caller's later statements do not run.
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Because exit ends the process, the return below is never reached for Back.
            exit();
        }
        return super.onKeyDown(keyCode, event);
    }
}
