/*
 * German labels for the telephone, SMS and settings prompts, stored under the same keys as
 * LanguageDK so that a lookup works whichever language is chosen.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageDe extends Language{

	/**
	 * Returns the German texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		de.put("cmd_tel", "Tel.:");
		de.put("cmd_sms", "SMS:");
		de.put("cmd_change_zones", "Zonennamen:");
		de.put("cmd_change_rfidsms", "RFID-Tag-Namen ändern:");
		// The ranges in these labels are display text only, and nothing in this class checks a
		// value against them.
		de.put("cmd_volumn", "Sirenenlautstärke(0=aus,1=laut):");
		de.put("cmd_ringtime", "Sirenendauer (1-9Min.):");
		de.put("cmd_deleytime", "Eingangsverzögerung(0-300Sek.):");
		de.put("cmd_exittime", "Ausgangsverzögerung(0-300Sek.):");
		de.put("cmd_password", "Unscharf-Passwort (4 Ziffern):");

		return de;
	}

}
