/*
 * French labels for the telephone, SMS and settings prompts, stored under the same nine keys as
 * LanguageDe, so callers look texts up by key alone.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageFr extends Language{

	/**
	 * Returns the French texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		fr.put("cmd_tel", "Tél.:");
		fr.put("cmd_sms", "SMS:");
		fr.put("cmd_change_zones", "Noms des zones:");
		fr.put("cmd_change_rfidsms", "Changer le nom du badge RFID:");
		// Keys such as cmd_volumn and cmd_deleytime must keep this exact spelling, because they
		// are shared with the other language classes.
		fr.put("cmd_volumn", "Volume sirène(0=arrêt,1=fort):");
		fr.put("cmd_ringtime", "Durée sirène (1-9min.):");
		fr.put("cmd_deleytime", "Délai d'entrée(0-300sec.):");
		fr.put("cmd_exittime", "Délai de sortie(0-300sec.):");
		fr.put("cmd_password", "Code de désarmement (4 chiffres):");

		return fr;
	}

}
