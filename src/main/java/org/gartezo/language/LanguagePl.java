/*
 * Polish labels for the telephone, SMS and settings prompts, stored under the same nine keys as
 * LanguageDe, so callers look texts up by key alone.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguagePl extends Language{

	/**
	 * Returns the Polish texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		pl.put("cmd_tel", "Tel.:");
		pl.put("cmd_sms", "SMS:");
		pl.put("cmd_change_zones", "Nazwy stref:");
		pl.put("cmd_change_rfidsms", "Zmień nazwę znacznika RFID:");
		// Keys such as cmd_volumn and cmd_deleytime must keep this exact spelling, because they
		// are shared with the other language classes.
		pl.put("cmd_volumn", "Głośność syreny(0=wył.,1=głośno):");
		pl.put("cmd_ringtime", "Czas syreny (1-9min.):");
		pl.put("cmd_deleytime", "Opóźnienie wejścia(0-300sek.):");
		pl.put("cmd_exittime", "Opóźnienie wyjścia(0-300sek.):");
		pl.put("cmd_password", "Hasło rozbrojenia (4 cyfry):");

		return pl;
	}

}
