/*
 * Swedish labels for the telephone, SMS and settings prompts, stored under the same nine keys as
 * LanguageDe, so callers look texts up by key alone.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageSe extends Language{

	/**
	 * Returns the Swedish texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		se.put("cmd_tel", "Tel.:");
		se.put("cmd_sms", "SMS:");
		se.put("cmd_change_zones", "Zonnamn:");
		se.put("cmd_change_rfidsms", "Ändra namn på RFID-bricka:");
		// Keys such as cmd_volumn and cmd_deleytime must keep this exact spelling, because they
		// are shared with the other language classes.
		se.put("cmd_volumn", "Sirenvolym(0=av,1=hög):");
		se.put("cmd_ringtime", "Sirentid (1-9min.):");
		se.put("cmd_deleytime", "Inpasseringsfördröjning(0-300sek.):");
		se.put("cmd_exittime", "Utpasseringsfördröjning(0-300sek.):");
		se.put("cmd_password", "Frånkopplingskod (4 siffror):");

		return se;
	}

}
