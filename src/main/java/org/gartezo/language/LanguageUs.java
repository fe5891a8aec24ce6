/*
 * English labels for the telephone, SMS and settings prompts, stored under the same keys as
 * LanguageDe and LanguageDK, so a lookup works whichever language is chosen.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageUs extends Language{

	/**
	 * Returns the English texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		us.put("cmd_tel", "Tel.:");
		us.put("cmd_sms", "SMS:");
		us.put("cmd_change_zones", "Zone names:");
		us.put("cmd_change_rfidsms", "Change RFID tag name:");
		// The ranges in these labels, such as 1-9 minutes, are shown to the user and are not
		// enforced in this class.
		us.put("cmd_volumn", "Siren volume(0=off,1=loud):");
		us.put("cmd_ringtime", "Siren duration (1-9min.):");
		us.put("cmd_deleytime", "Entry delay(0-300sec.):");
		us.put("cmd_exittime", "Exit delay(0-300sec.):");
		us.put("cmd_password", "Disarm password (4 digits):");

		return us;
	}

}
