/*
 * Plain holder for one host row. BSystemDB.ReadHost fills every field from a cursor and UpdateHost
 * writes every field back, so a new field needs a column and a line in both methods. Most field
 * names equal their column names, but item1 to item4 map to the columns ITEM1 to ITEM4, and rfid
 * maps to rfidnum. Getters and setters only store and return values, and nothing in this class
 * checks what a value holds.
 */
package com.telrotor.beans;

/**
 * One alarm host as stored in host_info: its id, name, number and every setting the screens send.
 * All values but id are strings and may be null.
 */
public class HostInfo {
	/**
	 * UpdateHost finds the row by this value turned to text, so a HostInfo that was never given an
	 * id would target the row with id 0.
	 */
	private int id;
	/**
	 * MainHost shows this as its title.
	 */
	private String host_name;
	/**
	 * MainHost addresses every command text to this number.
	 */
	private String host_number;
	/**
	 * zone1 to zone9 each map to the column with the same name.
	 */
	private String zone1;
	private String zone2;
	private String zone3;
	private String zone4;
	private String zone5;
	private String zone6;
	private String zone7;
	private String zone8;
	private String zone9;
	/**
	 * item1 to item4 are read from and written to the upper-case columns ITEM1 to ITEM4.
	 */
	private String item1;
	private String item2;
	private String item3;
	private String item4;
	/**
	 * Timing values are kept as text and never parsed here, so a blank or non-numeric value
	 * reaches the database as it was given.
	 */
	private String delaytime;
	private String exittime;
	private String ringtime;
	/**
	 * The column uses the same spelling, volunm, and ReadHost and UpdateHost both depend on that
	 * match.
	 */
	private String volunm;
	/**
	 * This holds the string read from the password column, with no change made to it.
	 */
	private String password;
	/**
	 * The column uses the same spelling, alonedely.
	 */
	private String alonedely;
	private String language;
	/**
	 * number1 to number5, ISNUM1 to ISNUM5 and ISMES1 to ISMES5 each map to a column with the same
	 * name.
	 */
	private String number1;
	private String number2;
	private String number3;
	private String number4;
	private String number5;
	private String ISNUM1;
	private String ISNUM2;
	private String ISNUM3;
	private String ISNUM4;
	private String ISNUM5;
	private String ISMES1;
	private String ISMES2;
	private String ISMES3;
	private String ISMES4;
	private String ISMES5;
	/**
	 * This field is read from and written to the rfidnum column, not a column named rfid.
	 */
	private String rfid;
	/**
	 * This maps to the onecard column.
	 */
	private String onecard;

	public int getId() {
		return id;
	}

	/**
	 * ReadHost sets this from the cursor's integer id column.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public String getHost_name() {
		return host_name;
	}

	public void setHost_name(String host_name) {
		this.host_name = host_name;
	}

	public String getHost_number() {
		return host_number;
	}

	public void setHost_number(String host_number) {
		this.host_number = host_number;
	}

	public String getZone1() {
		return zone1;
	}

	public void setZone1(String zone1) {
		this.zone1 = zone1;
	}

	public String getZone2() {
		return zone2;
	}

	public void setZone2(String zone2) {
		this.zone2 = zone2;
	}

	public String getZone3() {
		return zone3;
	}

	public void setZone3(String zone3) {
		this.zone3 = zone3;
	}

	public String getZone4() {
		return zone4;
	}

	public void setZone4(String zone4) {
		this.zone4 = zone4;
	}

	public String getZone5() {
		return zone5;
	}

	public void setZone5(String zone5) {
		this.zone5 = zone5;
	}

	public String getZone6() {
		return zone6;
	}

	public void setZone6(String zone6) {
		this.zone6 = zone6;
	}

	public String getZone7() {
		return zone7;
	}

	public void setZone7(String zone7) {
		this.zone7 = zone7;
	}

	public String getZone8() {
		return zone8;
	}

	public void setZone8(String zone8) {
		this.zone8 = zone8;
	}

	public String getZone9() {
		return zone9;
	}

	public void setZone9(String zone9) {
		this.zone9 = zone9;
	}

	public String getItem1() {
		return item1;
	}

	public void setItem1(String item1) {
		this.item1 = item1;
	}

	public String getItem2() {
		return item2;
	}

	public void setItem2(String item2) {
		this.item2 = item2;
	}

	public String getItem3() {
		return item3;
	}

	public void setItem3(String item3) {
		this.item3 = item3;
	}

	public String getItem4() {
		return item4;
	}

	public void setItem4(String item4) {
		this.item4 = item4;
	}

	public String getDelaytime() {
		return delaytime;
	}

	public void setDelaytime(String delaytime) {
		this.delaytime = delaytime;
	}

	public String getExittime() {
		return exittime;
	}

	public void setExittime(String exittime) {
		this.exittime = exittime;
	}

	public String getRingtime() {
		return ringtime;
	}

	public void setRingtime(String ringtime) {
		this.ringtime = ringtime;
	}

	public String getVolunm() {
		return volunm;
	}

	public void setVolunm(String volunm) {
		this.volunm = volunm;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAlonedely() {
		return alonedely;
	}

	public void setAlonedely(String alonedely) {
		this.alonedely = alonedely;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getNumber1() {
		return number1;
	}

	public void setNumber1(String number1) {
		this.number1 = number1;
	}

	public String getNumber2() {
		return number2;
	}

	public void setNumber2(String number2) {
		this.number2 = number2;
	}

	public String getNumber3() {
		return number3;
	}

	public void setNumber3(String number3) {
		this.number3 = number3;
	}

	public String getNumber4() {
		return number4;
	}

	public void setNumber4(String number4) {
		this.number4 = number4;
	}

	public String getNumber5() {
		return number5;
	}

	public void setNumber5(String number5) {
		this.number5 = number5;
	}

	public String getISNUM1() {
		return ISNUM1;
	}

	public void setISNUM1(String ISNUM1) {
		this.ISNUM1 = ISNUM1;
	}

	public String getISNUM2() {
		return ISNUM2;
	}

	public void setISNUM2(String ISNUM2) {
		this.ISNUM2 = ISNUM2;
	}

	public String getISNUM3() {
		return ISNUM3;
	}

	public void setISNUM3(String ISNUM3) {
		this.ISNUM3 = ISNUM3;
	}

	public String getISNUM4() {
		return ISNUM4;
	}

	public void setISNUM4(String ISNUM4) {
		this.ISNUM4 = ISNUM4;
	}

	public String getISNUM5() {
		return ISNUM5;
	}

	public void setISNUM5(String ISNUM5) {
		this.ISNUM5 = ISNUM5;
	}

	public String getISMES1() {
		return ISMES1;
	}

	public void setISMES1(String ISMES1) {
		this.ISMES1 = ISMES1;
	}

	public String getISMES2() {
		return ISMES2;
	}

	public void setISMES2(String ISMES2) {
		this.ISMES2 = ISMES2;
	}

	public String getISMES3() {
		return ISMES3;
	}

	public void setISMES3(String ISMES3) {
		this.ISMES3 = ISMES3;
	}

	public String getISMES4() {
		return ISMES4;
	}

	public void setISMES4(String ISMES4) {
		this.ISMES4 = ISMES4;
	}

	public String getISMES5() {
		return ISMES5;
	}

	public void setISMES5(String ISMES5) {
		this.ISMES5 = ISMES5;
	}

	public String getRfid() {
		return rfid;
	}

	public void setRfid(String rfid) {
		this.rfid = rfid;
	}

	public String getOnecard() {
		return onecard;
	}

	public void setOnecard(String onecard) {
		this.onecard = onecard;
	}
}
