/*
 * Norwegian labels for the telephone, SMS and settings prompts, stored under the same keys as
 * LanguageDK so that a lookup works whichever language is chosen.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageNo extends Language{

	/**
	 * Returns the Norwegian texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		no.put("cmd_tel", "Tlf.:");
		no.put("cmd_sms", "SMS:");
		no.put("cmd_change_zones", "Sonenavn:");
		no.put("cmd_change_rfidsms", "Endre navn på RFID-brikke:");
		// The ranges in these labels, such as 0-300 seconds, are shown to the user and are not
		// enforced in this class.
		no.put("cmd_volumn", "Sirenevolum(0=av,1=høy):");
		no.put("cmd_ringtime", "Sirenevarighet (1-9min.):");
		no.put("cmd_deleytime", "Inngangsforsinkelse(0-300sek.):");
		no.put("cmd_exittime", "Utgangsforsinkelse(0-300sek.):");
		no.put("cmd_password", "Frakoblingskode (4 siffer):");

		return no;
	}

}
