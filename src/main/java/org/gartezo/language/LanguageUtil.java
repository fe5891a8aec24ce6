/*
 * Keeps the active language's label map in a static field and offers one getter per command label.
 * getLanguage must run before any getter: it reads the stored language number from preferences, or
 * saves the default of 2 when none is stored. It then asks LanguageFactory for the matching
 * Language and keeps the map that object returns.
 */
package org.gartezo.language;

import android.annotation.SuppressLint;
import android.content.Context;

import com.gartezo.language.factory.LanguageFactory;
import com.telrotor.data.TelroTorPreference;
import com.telrotor.utils.Log;

import java.util.HashMap;
import java.util.Map;

public class LanguageUtil {
	
	//指定语言类型
	private static int language_type = 2;
	
	/**
	 * Lookup keys that must match the strings passed to put in the Language subclasses, or the
	 * getters return null.
	 */
	private static String cmd_password = "cmd_password";
	private static String cmd_deleytime = "cmd_deleytime";
	private static String cmd_exittime = "cmd_exittime";
	private static String cmd_change_zones = "cmd_change_zones";
	private static String cmd_change_rfidsms = "cmd_change_rfidsms";
	private static String cmd_volumn = "cmd_volumn";
	private static String cmd_ringtime = "cmd_ringtime";
	private static String cmd_tel = "cmd_tel";
	private static String cmd_sms = "cmd_sms";
	
	

	

	public static void getSize(){
		Log.i(""+ lg.size());
	}

	//set/get method
	public static int getLanguage_type() {
		return language_type;
	}

	public static void setLanguage_type(int language_type) {
		LanguageUtil.language_type = language_type;
	}
	
	private static Map<String,String> lg;
	
	public static Map<String,String> getLg(){
		return lg;
	}
	
	public static void setLg(Map<String,String> lg){
		LanguageUtil.lg = lg;
	}
	
	public static String getCmd_password() {
		// Throws NullPointerException while lg is still unset, and returns null for a key the
		// loaded language lacks.
		return lg.get(cmd_password);
	}
	public static String getCmd_deleytime() {
		return lg.get(cmd_deleytime);
	}
	public static String getCmd_exittime() {
		return lg.get(cmd_exittime);
	}
	public static String getCmd_change_zones() {
		return lg.get(cmd_change_zones);
	}
	public static String getCmd_change_rfidsms() {
		return lg.get(cmd_change_rfidsms);
	}
	public static String getCmd_volumn() {
		return lg.get(cmd_volumn);
	}
	public static String getCmd_ringtime() {
		return lg.get(cmd_ringtime);
	}
	public static String getCmd_tel() {
		return lg.get(cmd_tel);
	}
	public static String getCmd_sms() {
		return lg.get(cmd_sms);
	}


	/************************************************************************/
	/* 如果lg中的HashMap对象为空时，就初始化一个HashMap      */
	/************************************************************************/
	public static void getIntance(){
		if(lg == null){
			lg = new HashMap<String,String>();	
		}
	}
	
	/**
	 * 获取根据配置语言
	 */

	@SuppressLint("NewApi")
	public static void getLanguage(Context mContext) { 
		//获取本地当前的 语言 类型 
		String lg_type = TelroTorPreference.getStr(mContext, "Language_Lable","languagetype");
		// A stored value must be numeric, because Integer.valueOf throws NumberFormatException on
		// anything else.
		if(!lg_type.isEmpty()){	
			getIntance(); 
			
			setLanguage_type(Integer.valueOf(lg_type));
		}else{  //说明如果语言类型为空说明没有存储语言类型，所以此时保存当前的默认值
			// On first run this persists the default type, so later launches read it back and take
			// the other branch.
			TelroTorPreference.save(mContext, "Language_Lable","languagetype",""+getLanguage_type());
		}
		
		Language language =  LanguageFactory.createLanguage(getLanguage_type());

		//获取语言列表
		lg = language.getLanguage();
		
	}
		
	public static void clear(){
		// When lg came from LanguageRu it is Language.ru itself, so this empties the shared table
		// and the getters return null until getLanguage refills it.
		lg.clear();
	}
}
