/*
 * Danish labels for the telephone, SMS and settings prompts, stored under fixed keys so that
 * callers choose a text by its key rather than by language.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageDK extends Language{

	/**
	 * Returns the Danish texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		dk.put("cmd_tel", "Tlf.:");
		dk.put("cmd_sms", "SMS:");
		dk.put("cmd_change_zones", "Zonenavne:");
		dk.put("cmd_change_rfidsms", "Skift navn på RFID-brik:");
		// The ranges inside these labels, such as 0-300 seconds or 4 digits, are only shown to the
		// user; this method checks no value against them.
		dk.put("cmd_volumn", "Sirenelydstyrke(0=fra,1=høj):");
		dk.put("cmd_ringtime", "Sirenevarighed (1-9min.):");
		dk.put("cmd_deleytime", "Indgangsforsinkelse(0-300sek.):");
		dk.put("cmd_exittime", "Udgangsforsinkelse(0-300sek.):");
		dk.put("cmd_password", "Frakoblingskode (4 cifre):");

		return dk;
	}

}
