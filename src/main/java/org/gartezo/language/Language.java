/*
 * Holds one shared, publicly mutable string table per language, keyed by text ids such as cmd_tel.
 * Subclasses fill their table inside getLanguage and return it, so every instance of a subclass
 * writes into the same static map instead of building its own.
 */
package org.gartezo.language;

import java.util.HashMap;
import java.util.Map;

/**
 * Each table stays empty until its subclass's getLanguage runs.
 */
public abstract class Language {
	
	//英语
	public static Map<String,String> us = new HashMap<String,String>();
	//西班牙语
	public static Map<String,String> es = new HashMap<String,String>();
	//意大利语
	public static Map<String,String> it = new HashMap<String,String>();
	//俄语
	public static Map<String,String> ru = new HashMap<String,String>();
	//法语
	public static Map<String,String> fr = new HashMap<String,String>();
	//德语
	public static Map<String,String> de = new HashMap<String,String>();
	// 荷兰（Holland）语言
	public static Map<String,String> nl = new HashMap<String,String>();
	// 瑞典语言
	public static Map<String,String> se = new HashMap<String,String>();		
	// 丹麦语言
	public static Map<String,String> dk = new HashMap<String,String>();	
	// 芬兰语言
	public static Map<String,String> fi = new HashMap<String,String>();	
	// 挪威(Norway)语言
	public static Map<String,String> no = new HashMap<String,String>();						
	// Portuguese
	public static Map<String,String> pt = new HashMap<String,String>();
	// Polish
	public static Map<String,String> pl = new HashMap<String,String>();
	
	
	/**
	 * 获取语言列表
	 */
    public abstract Map<String,String> getLanguage() ;
}
