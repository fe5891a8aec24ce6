/*
 * Italian labels for the telephone, SMS and settings prompts, stored under the same keys as
 * LanguageDK so that a lookup works whichever language is chosen.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageIt extends Language{

	/**
	 * Returns the Italian texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		it.put("cmd_tel", "Tel.:");
		it.put("cmd_sms", "SMS:");
		it.put("cmd_change_zones", "Nomi zone:");
		it.put("cmd_change_rfidsms", "Cambia nome tag RFID:");
		// The ranges in these labels, such as 1-9 minutes, are shown to the user and are not
		// enforced in this class.
		it.put("cmd_volumn", "Volume sirena(0=spento,1=alto):");
		it.put("cmd_ringtime", "Durata sirena (1-9min.):");
		it.put("cmd_deleytime", "Ritardo ingresso(0-300sec.):");
		it.put("cmd_exittime", "Ritardo uscita(0-300sec.):");
		it.put("cmd_password", "Password disinserimento (4 cifre):");

		return it;
	}

}
