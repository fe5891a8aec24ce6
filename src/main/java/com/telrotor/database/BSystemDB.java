/*
 * Reads and writes rows of host_info through one SQLite handle. The constructor opens the handle
 * through SystemDB, every add, query, update and delete call uses it, and Close releases it, after
 * which none of them may be called. Single-host lookups go through QueryHost, which orders by id
 * and keeps the first match. Rows become HostInfo objects through ReadHost, and UpdateHost writes
 * the same set of columns back, so the two lists must name the same columns.
 */
package com.telrotor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telrotor.beans.HostInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the hosts in SystemDB's host_info table. Values are passed to SQLite as
 * arguments, never pasted into the statement.
 */
public class BSystemDB {
	/**
	 * Every statement in this class names this table.
	 */
	private static final String TABLE = "host_info";
	private SystemDB helper;
	private SQLiteDatabase db;

	public BSystemDB(Context context) {
		helper = new SystemDB(context);
		// getWritableDatabase may create or upgrade the database through the helper, and it throws
		// if the database cannot be opened, so a failure shows up at construction.
		db = helper.getWritableDatabase();
	}

	/**
	 * Only the name and number are set here; every other column is left to the table's default,
	 * and SQLite assigns the id.
	 */
	public boolean AddHostInfo(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("host_name", name);
		values.put("host_number", number);
		// insert returns -1 on failure, so false means that no row was added.
		return db.insert(TABLE, null, values) != -1;
	}

	public HostInfo QueryHostById(String id) {
		return QueryHost("id=?", id);
	}

	/**
	 * If several hosts share a name, the one with the lowest id is returned, because QueryHost
	 * sorts by id and takes the first row; with hosts 2 and 5 both named "Home", host 2 comes
	 * back.
	 */
	public HostInfo QueryHostByName(String name) {
		return QueryHost("host_name=?", name);
	}

	public HostInfo QueryHostByNumber(String number) {
		return QueryHost("host_number=?", number);
	}

	/**
	 * Every host, in the order they were added.
	 */
	public List<HostInfo> QueryHostList() {
		List<HostInfo> list = new ArrayList<HostInfo>();
		// An empty table gives an empty list, never null.
		Cursor cursor = db.query(TABLE, null, null, null, null, null, "id");
		try {
			while (cursor.moveToNext()) {
				list.add(ReadHost(cursor));
			}
		} finally {
			// The close sits in finally so that the cursor is released even if ReadHost throws
			// partway through.
			cursor.close();
		}
		return list;
	}

	/**
	 * Writes every field of the host to its row, found by id.
	 */
	public void UpdateHost(HostInfo host) {
		// A null getter puts SQL NULL, so any field left null in the HostInfo clears its column in
		// the row.
		ContentValues v = new ContentValues();
		v.put("host_name", host.getHost_name());
		v.put("host_number", host.getHost_number());
		v.put("zone1", host.getZone1());
		v.put("zone2", host.getZone2());
		v.put("zone3", host.getZone3());
		v.put("zone4", host.getZone4());
		v.put("zone5", host.getZone5());
		v.put("zone6", host.getZone6());
		v.put("zone7", host.getZone7());
		v.put("zone8", host.getZone8());
		v.put("zone9", host.getZone9());
		// These four columns are upper case, while the HostInfo fields are named item1 to item4.
		v.put("ITEM1", host.getItem1());
		v.put("ITEM2", host.getItem2());
		v.put("ITEM3", host.getItem3());
		v.put("ITEM4", host.getItem4());
		v.put("delaytime", host.getDelaytime());
		v.put("exittime", host.getExittime());
		v.put("ringtime", host.getRingtime());
		v.put("volunm", host.getVolunm());
		v.put("password", host.getPassword());
		v.put("alonedely", host.getAlonedely());
		v.put("language", host.getLanguage());
		v.put("number1", host.getNumber1());
		v.put("number2", host.getNumber2());
		v.put("number3", host.getNumber3());
		v.put("number4", host.getNumber4());
		v.put("number5", host.getNumber5());
		v.put("ISNUM1", host.getISNUM1());
		v.put("ISNUM2", host.getISNUM2());
		v.put("ISNUM3", host.getISNUM3());
		v.put("ISNUM4", host.getISNUM4());
		v.put("ISNUM5", host.getISNUM5());
		v.put("ISMES1", host.getISMES1());
		v.put("ISMES2", host.getISMES2());
		v.put("ISMES3", host.getISMES3());
		v.put("ISMES4", host.getISMES4());
		v.put("ISMES5", host.getISMES5());
		// The rfid field is stored in the rfidnum column.
		v.put("rfidnum", host.getRfid());
		v.put("onecard", host.getOnecard());
		// An id with no matching row changes nothing and raises no error, because the count that
		// update returns is not used.
		db.update(TABLE, v, "id=?", new String[] { String.valueOf(host.getId()) });
	}

	public void DeleteHost(String id) {
		// Deleting an id that does not exist removes nothing.
		db.delete(TABLE, "id=?", new String[] { id });
	}

	public void Close() {
		// Closing the helper also closes the database held in db.
		helper.close();
	}

	/**
	 * The first host matching the selection, or null when there is none.
	 */
	private HostInfo QueryHost(String selection, String arg) {
		// arg is bound to the single ? placeholder, so each caller's selection must contain
		// exactly one placeholder.
		Cursor cursor = db.query(TABLE, null, selection, new String[] { arg }, null, null, "id");
		try {
			// moveToFirst is false on an empty result, which gives null; the finally block closes
			// the cursor only after ReadHost has copied the row.
			return cursor.moveToFirst() ? ReadHost(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	private HostInfo ReadHost(Cursor c) {
		HostInfo host = new HostInfo();
		// Columns are looked up by name. A name missing from the table gives index -1 and the get
		// call that follows fails, and a NULL column value comes back as null.
		host.setId(c.getInt(c.getColumnIndex("id")));
		host.setHost_name(c.getString(c.getColumnIndex("host_name")));
		host.setHost_number(c.getString(c.getColumnIndex("host_number")));
		host.setZone1(c.getString(c.getColumnIndex("zone1")));
		host.setZone2(c.getString(c.getColumnIndex("zone2")));
		host.setZone3(c.getString(c.getColumnIndex("zone3")));
		host.setZone4(c.getString(c.getColumnIndex("zone4")));
		host.setZone5(c.getString(c.getColumnIndex("zone5")));
		host.setZone6(c.getString(c.getColumnIndex("zone6")));
		host.setZone7(c.getString(c.getColumnIndex("zone7")));
		host.setZone8(c.getString(c.getColumnIndex("zone8")));
		host.setZone9(c.getString(c.getColumnIndex("zone9")));
		host.setItem1(c.getString(c.getColumnIndex("ITEM1")));
		host.setItem2(c.getString(c.getColumnIndex("ITEM2")));
		host.setItem3(c.getString(c.getColumnIndex("ITEM3")));
		host.setItem4(c.getString(c.getColumnIndex("ITEM4")));
		host.setDelaytime(c.getString(c.getColumnIndex("delaytime")));
		host.setExittime(c.getString(c.getColumnIndex("exittime")));
		host.setRingtime(c.getString(c.getColumnIndex("ringtime")));
		host.setVolunm(c.getString(c.getColumnIndex("volunm")));
		host.setPassword(c.getString(c.getColumnIndex("password")));
		host.setAlonedely(c.getString(c.getColumnIndex("alonedely")));
		host.setLanguage(c.getString(c.getColumnIndex("language")));
		host.setNumber1(c.getString(c.getColumnIndex("number1")));
		host.setNumber2(c.getString(c.getColumnIndex("number2")));
		host.setNumber3(c.getString(c.getColumnIndex("number3")));
		host.setNumber4(c.getString(c.getColumnIndex("number4")));
		host.setNumber5(c.getString(c.getColumnIndex("number5")));
		host.setISNUM1(c.getString(c.getColumnIndex("ISNUM1")));
		host.setISNUM2(c.getString(c.getColumnIndex("ISNUM2")));
		host.setISNUM3(c.getString(c.getColumnIndex("ISNUM3")));
		host.setISNUM4(c.getString(c.getColumnIndex("ISNUM4")));
		host.setISNUM5(c.getString(c.getColumnIndex("ISNUM5")));
		host.setISMES1(c.getString(c.getColumnIndex("ISMES1")));
		host.setISMES2(c.getString(c.getColumnIndex("ISMES2")));
		host.setISMES3(c.getString(c.getColumnIndex("ISMES3")));
		host.setISMES4(c.getString(c.getColumnIndex("ISMES4")));
		host.setISMES5(c.getString(c.getColumnIndex("ISMES5")));
		host.setRfid(c.getString(c.getColumnIndex("rfidnum")));
		host.setOnecard(c.getString(c.getColumnIndex("onecard")));
		return host;
	}
}
