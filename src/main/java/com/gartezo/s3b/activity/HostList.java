/*
 * Lists the stored hosts from BSystemDB and lets the user open, add, edit or delete them. Query
 * refills the adapter from the database on every onResume and after each add, edit or delete.
 * Tapping a row stores its id in MyApp.m_HostId and starts MainHost. Long-pressing a row records
 * it in sel_HostInfo and shows a managed edit dialog whose Save and Delete buttons write through
 * bdb. The add button opens HostAdd for a result.
 */
package com.gartezo.s3b.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telrotor.beans.HostInfo;
import com.telrotor.database.BSystemDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HostList extends Activity implements View.OnClickListener {

	private Button add_count;
	BSystemDB bdb;
	HostAdapter listAdpater;
	/**
	 * Id of the managed edit dialog; it is built in onCreateDialog and dropped in onPrepareDialog.
	 */
	private static final int DIALOG_SETTING = 2;
	/**
	 * Result code that HostAdd sets and onActivityResult matches on.
	 */
	public static final int RESULT_Add = 1;
	/**
	 * Row chosen by the last long press; the edit dialog reads it to fill its fields and to save
	 * or delete.
	 */
	HostInfo sel_HostInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_host_list);

		initData();
							
	}

	
	void initData()
	{
		// 新建用户按钮
		add_count = findViewById(R.id.btn_adduser);
		add_count.setOnClickListener(this);

		ListView listview = findViewById(R.id.lv_host);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {

				HostInfo host = ((HostInfo) listAdpater.getItem(index));

				MyApp app = (MyApp) getApplication();
				// The selected id is handed on as a string through the shared application object,
				// not as an intent extra.
				app.m_HostId = String.valueOf(host.getId());
				Intent it = new Intent(getApplicationContext(),
						MainHost.class);
		    	startActivity(it);
				
			}
		});
		
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
			 
			
			  @Override 
			  public boolean onItemLongClick(AdapterView<?> parent, View view,
			   int index, long id) {   
				  // Must be set before showDialog, because onCreateDialog fills the fields from
				  // it.
				  sel_HostInfo = (HostInfo)listAdpater.getItem(index);
				  showDialog(DIALOG_SETTING);
			  
			   return true;   
			  }   
			 });  
		listAdpater = new HostAdapter(getApplicationContext());
		listview.setAdapter(listAdpater);

		bdb = new BSystemDB(getApplicationContext());

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_adduser:

			/*
			 * 跳转至添加用户界面
			 */
			Intent intent1 = new Intent(getApplicationContext(),
					HostAdd.class);
			// Request code 1 is not inspected later; onActivityResult switches on the result code
			// only.
			startActivityForResult(intent1, 1);
			System.out.println("add添加账户");

			break;
		}
	}
	
	@Override
    protected void onPrepareDialog(int id, Dialog dialog) {
			switch (id) {
			case DIALOG_SETTING:
				// Managed dialogs are cached after the first creation, so removing it here makes
				// the next showDialog build a new one from the current sel_HostInfo.
				removeDialog(id);
				break;			
			}
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
    	Dialog dialog = null;
       
        switch (id) {
    	
        case DIALOG_SETTING:
        	// With no selection, no dialog is built and null is returned.
        	if(sel_HostInfo != null){
        	final View layout = LayoutInflater.from(HostList.this).inflate(
    				R.layout.dialog_host, null);
    		final EditText text_hostname = layout.findViewById(R.id.et_hostname);
    		final EditText text_hostnumber = layout.findViewById(R.id.et_hostnum);
    		
    		text_hostname.setText(sel_HostInfo.getHost_name());
    		text_hostnumber.setText(sel_HostInfo.getHost_number());
    		
        	dialog = new AlertDialog.Builder(HostList.this)
    				.setTitle(R.string.EditAccount) // 标题
    				.setView(layout)
    				.setPositiveButton(
    						R.string.Save,
    						// 保存按钮
    						new DialogInterface.OnClickListener() {
    							
    							@Override
    							public void onClick(DialogInterface dialog, int whichButton) {
    								
    								String name = text_hostname.getText().toString().trim();
    								String number = text_hostnumber.getText().toString().trim();
    								HostInfo hostName = bdb.QueryHostByName(name);
    								// An existing name or number is refused only if it differs
    								// from the selected host's own value. For example, re-saving
    								// host "A" unchanged finds "A" in the database, but the equals
    								// test lets it through.
    								if (hostName != null && !name.equals(sel_HostInfo.getHost_name())) {
    									Toast.makeText(getApplicationContext(),R.string.hostnameexists, Toast.LENGTH_SHORT).show();
    								}else if(bdb.QueryHostByNumber(number) != null && !number.equals(sel_HostInfo.getHost_number())){
    									Toast.makeText(getApplicationContext(),R.string.hostnoexists, Toast.LENGTH_SHORT).show();
    								}else{
    									// Blank fields are ignored silently: nothing is saved and
    									// no message is shown.
    									if(!name.equals("") && !number.equals("")){
    										sel_HostInfo.setHost_name(name);
    										sel_HostInfo.setHost_number(number);
    										bdb.UpdateHost(sel_HostInfo);
        									Query();
    									} 
    								}
    							}
    						})
    				.setNegativeButton(R.string.Cancel,null)
    				.setNeutralButton(
    						R.string.Delete,
    						// 删除按钮
    						new DialogInterface.OnClickListener() {
    							@Override
    							public void onClick(DialogInterface dialog,
    									int which) {
    								
    								// The delete runs by id immediately, with no confirmation
    								// step.
    								bdb.DeleteHost(String.valueOf(sel_HostInfo.getId()));								
    								Query();										
    								
    							}
    						}).create();
        	}
			break;
		}
        
       return dialog; 
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {

		case RESULT_Add:
			// Only a HostAdd result whose "add" extra is true triggers a reload.
			if (data.hasExtra("add")) {
				if (data.getExtras().getBoolean("add") == true) {
					Query();
				}
			}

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


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// Back ends the whole process, so System.gc and the super call after it never run for
			// this key.
			System.exit(0);
			System.gc();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		// Reloading on every resume keeps the list current after returning from HostAdd or
		// MainHost.
		Query();
		super.onResume();
	}

	void Query() {
		try {
			List<HostInfo> lst = bdb.QueryHostList();
			listAdpater.AddViewData(lst);
			listAdpater.notifyDataSetChanged();

		} catch (Exception e) {
			// On failure the error is only printed, and the adapter keeps the rows it showed
			// before.
			e.printStackTrace();
		}
	}
	/*
	 * 切换语言
	 */
	void ChangeLanguge() {
		// Changes the locale on the shared Configuration and applies it to this app's resources;
		// views that are already inflated keep their old text until they are recreated.
		Configuration config = getResources().getConfiguration();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		config.locale = Locale.FRENCH;
		getResources().updateConfiguration(config, dm);
	}

	/**
	 * Backs the list with an in-memory copy of HostInfo rows that AddViewData replaces wholesale;
	 * each row shows only the host name.
	 */
	class HostAdapter extends BaseAdapter {

		List<HostInfo> list = null;
		private LayoutInflater mInflater;

		public HostAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			list = new ArrayList<HostInfo>();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Always 0, so the id argument in the click listeners carries nothing; the listeners
			// use the position instead.
			return 0;
		}
		/**
		 * Replaces the contents rather than appending to them, and the caller must call
		 * notifyDataSetChanged afterwards for the list to redraw.
		 */
		public void AddViewData(List<HostInfo> lst) {
			list.clear();
			list.addAll(lst);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A recycled row reuses the holder stored in its tag, which avoids another
			// findViewById call.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(
						R.layout.listview_host, null);
				
				holder.host_name = convertView
						.findViewById(R.id.tv_hostname);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			HostInfo host = list.get(position);
			holder.host_name.setText(host.getHost_name());

			return convertView;
		}

		final class ViewHolder {
			
			TextView host_name;
		}
	}

}
