/*
 * Opens the app's local SQLite database and, when the file is first created, defines one host_info
 * table that holds a host's name and number plus every stored setting as text. SQLiteOpenHelper
 * calls onCreate only when the database file does not yet exist, so a column added here appears
 * only in newly created databases.
 */
package com.telrotor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SystemDB extends SQLiteOpenHelper {
	/**
	 * Passed to SQLiteOpenHelper, which compares it with the version stored in the file and calls
	 * onUpgrade instead of onCreate when this value is higher.
	 */
	private static final int version = 1;
	private static final String DB_NAME = "S3System.db";

	public SystemDB(Context context) {
		super(context, DB_NAME, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The whole table definition is built as one string because execSQL runs a single
		// statement; every column except id is TEXT, so numeric settings such as delaytime are
		// stored and read back as strings.
		StringBuffer sql = new StringBuffer();
		sql.append("CREATE TABLE host_info (");
		// INTEGER PRIMARY KEY makes id SQLite's rowid, so an insert that leaves id out gets the
		// next integer automatically.
		sql.append("id INTEGER PRIMARY KEY,");
		sql.append("host_name TEXT,");
		sql.append("host_number TEXT,");

		sql.append("ARM TEXT,");
		sql.append("ATHOME TEXT,");
		sql.append("DISARM TEXT,");
		sql.append("zone1 TEXT,");
		sql.append("zone2 TEXT,");
		sql.append("zone3 TEXT,");
		sql.append("zone4 TEXT,");
		sql.append("zone5 TEXT,");
		sql.append("zone6 TEXT,");
		sql.append("zone7 TEXT,");
		sql.append("zone8 TEXT,");
		sql.append("zone9 TEXT,");
		sql.append("ITEM1 TEXT,");
		sql.append("ITEM2 TEXT,");
		sql.append("ITEM3 TEXT,");
		sql.append("ITEM4 TEXT,");
		sql.append("delaytime TEXT,");
		sql.append("ringtime TEXT,");
		sql.append("volunm TEXT,");
		sql.append("password TEXT,");
		sql.append("alonedely TEXT,");
		sql.append("language TEXT,");
		sql.append("number1 TEXT,");
		sql.append("number2 TEXT,");
		sql.append("number3 TEXT,");
		sql.append("number4 TEXT,");
		sql.append("number5 TEXT,");
		sql.append("ISNUM1 TEXT,");
		sql.append("ISNUM2 TEXT,");
		sql.append("ISNUM3 TEXT,");
		sql.append("ISNUM4 TEXT,");
		sql.append("ISNUM5 TEXT,");
		sql.append("ISMES1 TEXT,");
		sql.append("ISMES2 TEXT,");
		sql.append("ISMES3 TEXT,");
		sql.append("ISMES4 TEXT,");
		sql.append("ISMES5 TEXT,");
		sql.append("rfidnum TEXT,");
		sql.append("onecard TEXT,");
		// The closing parenthesis belongs to the last column's fragment, so a column appended
		// after this one needs a comma added here and the parenthesis moved to it.
		sql.append("exittime TEXT )");
		db.execSQL(sql.toString());
	}

	/**
	 * Its body runs no statements, so the existing host_info table and its rows stay exactly as
	 * they were when the version rises.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
