/*
 * Builds the text bodies of SMS commands for the alarm host. Fixed operations return short code
 * strings from static methods. Settings commands join a prefix with the given value. The prefix
 * comes either from an Android string resource, read through the context given to the constructor,
 * or from LanguageUtil after getLanguage is called with a context argument. Commands with several
 * values put each value on its own numbered line. No method here sends anything; each only returns
 * the string.
 */
package com.telrotor.smscmd;

import android.annotation.SuppressLint;
import android.content.Context;

import com.gartezo.s3b.activity.R;

import org.gartezo.language.LanguageUtil;

@SuppressLint("NewApi")
public class Command {
	/**
	 * Read only by the instance methods that use string resources; the static builders and the
	 * LanguageUtil builders take their context as a parameter instead.
	 */
	private Context ct;

	/**
	 * Each constant carries its four-digit code, which toString returns and SetLanguage passes on;
	 * for example, Polish yields "0015".
	 */
	public enum Language {
		// 英语0001 法语0002 俄语0003 丹麦语0004 荷兰语0005 意大利语0006 瑞典语0007 德语0008 西班牙语0009
		// 芬兰语0010 挪威语0011 阿拉伯语0012 波斯语0013 葡萄牙语0014 波兰语 0015
		English("0001"), Francais("0002"), Russian("0003"), Danish("0004"), Nederlands(
				"0005"), Italiano("0006"), Swedish("0007"), German("0008"), Spanish(
				"0009"), Finnish("0010"), Norwegian("0011"), Arabic("0012"), Farsi(
				"0013"), Portuguese("0014"), Polish("0015");
		private String cmd;

		private Language(String cmd) {
			this.cmd = cmd;
		}

		@Override
		public String toString() {
			return cmd;
		}
	}

	public Command(Context context) {
		ct = context;
	}

	// 查询主机参数
	public static String QuerySettings() {
		// Two characters long; it must not be trimmed or parsed as a number, since as an integer
		// it would equal the one-character code returned by Disarming.
		return "00";
	}

	// 解除设防
	public static String Disarming() {
		return "0";
	}

	// 远程设防
	public static String Arming() {
		return "1";
	}

	// 在家设防
	public static String Athome() {
		return "2";
	}

	// ////////////////////////////////拨打电话/////////////////////////////

	// 语音通话
	public static String Talk() {
		return "3";
	}

	// 留言
	public static String LeaveMessage() {
		return "4";
	}

	// 防区1
	public String CmdZone1(String emptyOrZone) {
		// The argument is appended as is: CmdZone1("5") gives the cmd_zone1 resource text followed
		// by "5". An empty string gives the prefix alone, and null appends the four letters
		// "null".
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone1));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区2
	public String CmdZone2(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone2));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区3
	public String CmdZone3(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone3));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区4
	public String CmdZone4(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone4));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区5
	public String CmdZone5(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone5));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区6
	public String CmdZone6(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone6));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区7
	public String CmdZone7(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone7));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区8
	public String CmdZone8(String emptyOrZone) {
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone8));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	// 防区9
	public String CmdZone9(String emptyOrZone) {
		// Same pattern as the other zone builders; only the resource id differs, so each zone
		// number has its own prefix string.
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_zone9));
		cmd.append(emptyOrZone);
		return cmd.toString();
	}

	public String CmdChangeRfidSMS(String ITEM1, String ITEM2, String ITEM3, String ITEM4)
	{
		// Gives the resource header, then four numbered lines separated by CRLF, with no break
		// after the last one; items a, b, c, d give the header, "1.a", "2.b", "3.c" and "4.d".
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_change_rfidsms));
		cmd.append("\r\n");
		cmd.append("1." + ITEM1 + "\r\n");
		cmd.append("2." + ITEM2 + "\r\n");
		cmd.append("3." + ITEM3 + "\r\n");
		cmd.append("4." + ITEM4);
		return cmd.toString();
	}
	
	/**
	 * Single-line form of CmdChangeRfidSMS: it has no header, uses LF instead of CRLF and ends
	 * with a newline, so an argument of x gives "1.x" followed by a newline.
	 */
	public String CmdChangeRFIDSMS1_FR(String ITEM1) {
		StringBuffer cmd = new StringBuffer();
		cmd.append("1." + ITEM1 + "\n");
		return cmd.toString();
	}
	
	public String CmdChangeRFIDSMS2_FR(String ITEM1) {
		StringBuffer cmd = new StringBuffer();
		cmd.append("2." + ITEM1 + "\n");
		return cmd.toString();
	}
	
	public String CmdChangeRFIDSMS3_FR(String ITEM1) {
		StringBuffer cmd = new StringBuffer();
		cmd.append("3." + ITEM1 + "\n");
		return cmd.toString();
	}
	
	public String CmdChangeRFIDSMS4_FR(String ITEM1) {
		StringBuffer cmd = new StringBuffer();
		cmd.append("4." + ITEM1 + "\n");
		return cmd.toString();
	}
	
	public String CmdDelaytime(Context mContext,String deleytime) {
		// getLanguage is called with the passed context before the prefix getter is read; every
		// LanguageUtil-based builder in this class keeps this order.
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		cmd.append(LanguageUtil.getCmd_deleytime());
		cmd.append(deleytime);
		return cmd.toString();
	}
	
	/**
	 * Same shape as CmdDelaytime; the parameter named deleytime carries the exit-time value here.
	 */
	public String CmdExittime(Context mContext,String deleytime) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		cmd.append(LanguageUtil.getCmd_exittime());
		cmd.append(deleytime);
		return cmd.toString();
	}
	
	public String CmdVolumnAndRing(Context mContext,String volumn, String ringtime) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		// Each prefix is followed by CRLF and then its value, so the body has four lines: volume
		// prefix, volume, ring-time prefix and ring time, with nothing after the last.
		cmd.append(LanguageUtil.getCmd_volumn());
		cmd.append("\r\n");
		cmd.append(volumn + "\r\n");
		cmd.append(LanguageUtil.getCmd_ringtime());
		cmd.append("\r\n");
		cmd.append(ringtime);
		return cmd.toString();
	}
	
	public String CmdVolumn_FR(Context mContext,String volumn) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		// Split form of CmdVolumnAndRing: prefix and value are joined with no separator and no
		// line break.
		cmd.append(LanguageUtil.getCmd_volumn());
		cmd.append(volumn);
		return cmd.toString();
	}
	
	public String CmdRingtime_FR(Context mContext,String ringtime) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		cmd.append(LanguageUtil.getCmd_ringtime());
		cmd.append(ringtime);
		return cmd.toString();
	}

	public String CmdPassword(Context mContext,String password) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		cmd.append(LanguageUtil.getCmd_password());
		cmd.append(password);
		return cmd.toString();
	}
	
	public String CmdAlonetime(String alonedely) {
		StringBuffer cmd = new StringBuffer();
		// Unlike CmdDelaytime, this prefix comes from a string resource through ct, so it depends
		// on the constructor's context rather than on a parameter.
		cmd.append(ct.getString(R.string.cmd_alonedelay));
		cmd.append(alonedely);
		return cmd.toString();
	}
	
	public String CmdRFIDNotice(String noticce)
	{
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_rfid_notice));
		cmd.append(noticce);
		return cmd.toString();
	}
	public String CmdOneKeyPhone(String phoneNum)
	{
		StringBuffer cmd = new StringBuffer();
		cmd.append(ct.getString(R.string.cmd_onekeyphone));
		cmd.append(phoneNum);
		return cmd.toString();
	}
	// 设置语言
	public static String SetLanguage(Language l) {
		return l.toString();
	}

	// 设置号码
	public static String StoreTEL(Context mContext, String TEL1, String TEL2, String TEL3, String TEL4, String TEL5) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		// Header and numbered lines are separated by LF only, unlike the CRLF in CmdChangeRfidSMS.
		// All five slots are always written, so an empty number still yields a line such as "3.".
		cmd.append(LanguageUtil.getCmd_tel() + "\n");
		cmd.append("1." + TEL1 + "\n");
		cmd.append("2." + TEL2 + "\n");
		cmd.append("3." + TEL3 + "\n");
		cmd.append("4." + TEL4 + "\n");
		cmd.append("5." + TEL5);
		return  cmd.toString();
	}

	// 设置通知号码
	public static String StoreSMS(Context mContext, String SMSNumber1, String SMSNumber2, String SMSNumber3, String SMSNumber4, String SMSNumber5) {
		LanguageUtil.getLanguage(mContext);
		StringBuffer cmd = new StringBuffer();
		// Same layout as StoreTEL with a different header getter; string concatenation turns a
		// null number into a line such as "1.null".
		cmd.append(LanguageUtil.getCmd_sms() + "\n");
		cmd.append("1." + SMSNumber1 + "\n");
		cmd.append("2." + SMSNumber2 + "\n");
		cmd.append("3." + SMSNumber3 + "\n");
		cmd.append("4." + SMSNumber4 + "\n");
		cmd.append("5." + SMSNumber5);
		return  cmd.toString();
	}

	// 清空RFID卡
	public static String DeleteRFID() {
		// A fixed code with no argument, so it cannot name a single card.
		return "22";
	}
}
