/*
 * Lets the user pick the host's language from radio buttons and sends the choice out. On creation
 * it opens the host database, loads the current host by the application's stored host id, and
 * checks the button whose language name matches the host's saved language. Pressing OK reloads the
 * host, writes the chosen language name back to it, texts the matching set-language command to the
 * host's number, and records a numeric language type in preferences; Back just closes the screen.
 * The database handle opened in setup is shared by the other methods and closed when the activity
 * is destroyed.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telrotor.beans.HostInfo;
import com.telrotor.data.TelroTorPreference;
import com.telrotor.database.BSystemDB;
import com.telrotor.smscmd.Command;
import com.telrotor.smscmd.ContentUtil;

import org.gartezo.language.LanguageUtil;

public class SubSetting7  extends Activity implements View.OnClickListener {
    RadioGroup rGroup;
    /**
     * One button per language, bound in initData to rdb1 through rdb13 in this order: English,
     * French, Russian, Danish, Nederlands, Italiano, Swedish, German, Spanish, Finnish, Norwegian,
     * Portuguese, Polish.
     */
    RadioButton rdb_Enligsh,rdb_French,rdb_Russian,rdb_Danish,rdb_Nederlands,rdb_Italiano,rdb_Swedish,rdb_German,rdb_Spanish,rdb_Finnish,rdb_Norwegian,rdb_Portuguese,rdb_Polish;
    Button btn_back;
    TextView tv_title;
    private static final int update=100;
    /**
     * Opened in initData and used by getMHost and PostLanguage; it is closed in onDestroy, so it
     * must not be used after that.
     */
    BSystemDB bdb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_setting7);
        initData();
    }

    /**
     * Must run after setContentView, because every lookup here reads the inflated layout. The
     * database is opened before getMHost because that query goes through bdb, and the radio
     * buttons are bound before SetLanguage checks one of them.
     */
    void initData(){
        tv_title=findViewById(R.id.tv_title);
        rGroup=findViewById(R.id.grouplanguage);
        rdb_Enligsh=findViewById(R.id.rdb1);
        rdb_French=findViewById(R.id.rdb2);
        rdb_Russian=findViewById(R.id.rdb3);
        rdb_Danish=findViewById(R.id.rdb4);
        rdb_Nederlands=findViewById(R.id.rdb5);
        rdb_Italiano=findViewById(R.id.rdb6);
        rdb_Swedish=findViewById(R.id.rdb7);
        rdb_German=findViewById(R.id.rdb8);
        rdb_Spanish=findViewById(R.id.rdb9);
        rdb_Finnish=findViewById(R.id.rdb10);
        rdb_Norwegian=findViewById(R.id.rdb11);
        rdb_Portuguese=findViewById(R.id.rdb12);
        rdb_Polish=findViewById(R.id.rdb13);

        // The OK button is not kept in a field; both buttons route to onClick, which tells them
        // apart by view id.
        findViewById(R.id.btn_ok).setOnClickListener(this);
        btn_back=findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        bdb=new BSystemDB(SubSetting7.this);
        HostInfo mHost=getMHost();
        SetLanguage(mHost);

    }

    // Stores the checked language on the host, sends it by SMS and saves the app's language type code
    void PostLanguage(HostInfo host){
        // Each language has its own if rather than an else-if, so the outcome relies on only one
        // button being checked. Every branch follows the same pattern: set the type code, persist
        // the name on the host, then send the SMS built from the same enum constant.
        if(rdb_Enligsh.isChecked()){
            host.setLanguage(Command.Language.English.toString());
            bdb.UpdateHost(host);
            LanguageUtil.setLanguage_type(0);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.English));
        }

        if(rdb_French.isChecked()){
            LanguageUtil.setLanguage_type(1);
            host.setLanguage(Command.Language.Francais.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Francais));
        }
        if(rdb_Russian.isChecked()){
            LanguageUtil.setLanguage_type(2);
            host.setLanguage(Command.Language.Russian.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Russian));
        }
        if(rdb_Danish.isChecked()){
            LanguageUtil.setLanguage_type(3);
            host.setLanguage(Command.Language.Danish.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Danish));
        }
        if(rdb_Nederlands.isChecked()){
            LanguageUtil.setLanguage_type(4);
            host.setLanguage(Command.Language.Nederlands.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Nederlands));
        }

        if(rdb_Italiano.isChecked()){
            LanguageUtil.setLanguage_type(5);
            host.setLanguage(Command.Language.Italiano.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Italiano));
        }

        if(rdb_Spanish.isChecked()){
            // Type codes do not follow button order. Swedish is 6, German 7, Spanish 8, Finnish 9
            // and Norwegian 10, then Portuguese jumps to 15 and Polish to 16. Keep each code
            // paired with its constant when adding or reordering branches.
            LanguageUtil.setLanguage_type(8);
            host.setLanguage(Command.Language.Spanish.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Spanish));
        }
        if(rdb_German.isChecked()){
            LanguageUtil.setLanguage_type(7);
            host.setLanguage(Command.Language.German.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.German));
        }
        if(rdb_Swedish.isChecked()){
            LanguageUtil.setLanguage_type(6);
            host.setLanguage(Command.Language.Swedish.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Swedish));
        }

        if(rdb_Finnish.isChecked()){
            LanguageUtil.setLanguage_type(9);
            host.setLanguage(Command.Language.Finnish.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Finnish));
        }
        if(rdb_Norwegian.isChecked()){
            LanguageUtil.setLanguage_type(10);
            host.setLanguage(Command.Language.Norwegian.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Norwegian));
        }
        if(rdb_Portuguese.isChecked()){
            LanguageUtil.setLanguage_type(15);
            host.setLanguage(Command.Language.Portuguese.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Portuguese));
        }
        if(rdb_Polish.isChecked()){
            LanguageUtil.setLanguage_type(16);
            host.setLanguage(Command.Language.Polish.toString());
            bdb.UpdateHost(host);
            ContentUtil.sendSmsWithBody(getApplicationContext(), host.getHost_number(), Command.SetLanguage(Command.Language.Polish));
        }

        // Runs whether or not any branch matched. With nothing checked, it saves whatever type
        // LanguageUtil already held, so 0 stays 0. The code is stored as text, so 15 is written as
        // the string "15".
        TelroTorPreference.save(SubSetting7.this,"Language_Lable","languagetype",LanguageUtil.getLanguage_type()+"");
        LanguageUtil.getLanguage(SubSetting7.this);


    }

    void SetLanguage(HostInfo host){
        // A null language leaves every button unchecked, and so does a name that matches none of
        // the thirteen constants. Matching uses the enum's toString, the same form PostLanguage
        // stores, so a saved choice comes back checked.
        if(host.getLanguage()!=null){
            String mL=host.getLanguage();
            if(mL.equals(Command.Language.English.toString())){
                rdb_Enligsh.setChecked(true);
            }else if(mL.equals(Command.Language.Francais.toString())){
                rdb_French.setChecked(true);
            }else if(mL.equals(Command.Language.Russian.toString())){
                rdb_Russian.setChecked(true);
            }else if(mL.equals(Command.Language.Danish.toString())){
                rdb_Danish.setChecked(true);
            }else if(mL.equals(Command.Language.Nederlands.toString())){
                rdb_Nederlands.setChecked(true);
            }else if(mL.equals(Command.Language.Italiano.toString())){
                rdb_Italiano.setChecked(true);
            }else if(mL.equals(Command.Language.Swedish.toString())){
                rdb_Swedish.setChecked(true);
            }else if(mL.equals(Command.Language.German.toString())){
                rdb_German.setChecked(true);
            }else if(mL.equals(Command.Language.Spanish.toString())){
                rdb_Spanish.setChecked(true);
            }else if(mL.equals(Command.Language.Finnish.toString())){
                rdb_Finnish.setChecked(true);
            }else if(mL.equals(Command.Language.Norwegian.toString())){
                rdb_Norwegian.setChecked(true);
            }else if(mL.equals(Command.Language.Portuguese.toString())){
                rdb_Portuguese.setChecked(true);
            }else if(mL.equals(Command.Language.Polish.toString())){
                rdb_Polish.setChecked(true);
            }
        }

    }

    @Override
    public void onClick(View view) {
        // OK re-reads the host instead of reusing the one loaded in initData. This way, changes
        // saved to the database since the screen opened are kept when the language is written
        // back.
        switch (view.getId()){
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_ok:
                HostInfo mHost=getMHost();
                PostLanguage(mHost);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Closes the database before the superclass teardown; the null check covers the case where
        // initData never assigned bdb.
        if(bdb!=null){
            bdb.Close();
        }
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
     * Looks the host up by the id held on the MyApp application object, so this screen edits
     * whichever host the app currently has selected.
     */
    HostInfo getMHost(){
        MyApp mapp=(MyApp)getApplication();
        HostInfo mHost=bdb.QueryHostById(mapp.m_HostId);
        return mHost;
    }
}
