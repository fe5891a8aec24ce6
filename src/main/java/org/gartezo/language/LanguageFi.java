/*
 * Finnish labels for the telephone, SMS and settings prompts, stored under the same keys as
 * LanguageDK so that a lookup works whichever language is chosen.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageFi extends Language{

	/**
	 * Returns the Finnish texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		fi.put("cmd_tel", "Puh.:");
		fi.put("cmd_sms", "SMS:");
		fi.put("cmd_change_zones", "Vyöhykkeiden nimet:");
		fi.put("cmd_change_rfidsms", "Vaihda RFID-tunnisteen nimi:");
		// The ranges in these labels, such as 0-300 seconds, are shown to the user and are not
		// enforced in this class.
		fi.put("cmd_volumn", "Sireenin voimakkuus(0=pois,1=kova):");
		fi.put("cmd_ringtime", "Sireenin kesto (1-9min.):");
		fi.put("cmd_deleytime", "Sisääntuloviive(0-300s.):");
		fi.put("cmd_exittime", "Poistumisviive(0-300s.):");
		fi.put("cmd_password", "Purkusalasana (4 numeroa):");

		return fi;
	}

}
