/*
 * Dutch labels for the telephone, SMS and settings prompts, stored under the same nine keys as
 * LanguageDe, so callers look texts up by key alone.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageNl extends Language{

	/**
	 * Returns the Dutch texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		nl.put("cmd_tel", "Tel.:");
		nl.put("cmd_sms", "SMS:");
		nl.put("cmd_change_zones", "Zonenamen:");
		nl.put("cmd_change_rfidsms", "Naam RFID-tag wijzigen:");
		// Keys such as cmd_volumn and cmd_deleytime must keep this exact spelling, because they
		// are shared with the other language classes.
		nl.put("cmd_volumn", "Sirenevolume(0=uit,1=luid):");
		nl.put("cmd_ringtime", "Sireneduur (1-9min.):");
		nl.put("cmd_deleytime", "Inloopvertraging(0-300sec.):");
		nl.put("cmd_exittime", "Uitloopvertraging(0-300sec.):");
		nl.put("cmd_password", "Uitschakelcode (4 cijfers):");

		return nl;
	}

}
