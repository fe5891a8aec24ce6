package com.gartezo.s3b.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class MyTableLayout extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_table_layout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_table_layout, menu);
		return true;
	}

}
