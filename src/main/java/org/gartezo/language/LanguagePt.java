/*
 * Portuguese labels for the telephone, SMS and settings prompts, stored under the same keys as
 * LanguageDK so that a lookup works whichever language is chosen.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguagePt extends Language{

	/**
	 * Returns the Portuguese texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		pt.put("cmd_tel", "Tel.:");
		pt.put("cmd_sms", "SMS:");
		pt.put("cmd_change_zones", "Nomes das zonas:");
		pt.put("cmd_change_rfidsms", "Alterar nome da etiqueta RFID:");
		// The ranges in these labels, such as 0-300 seconds or 4 digits, are shown to the user and
		// are not enforced in this class.
		pt.put("cmd_volumn", "Volume da sirene(0=desligado,1=alto):");
		pt.put("cmd_ringtime", "Duração da sirene (1-9min.):");
		pt.put("cmd_deleytime", "Atraso de entrada(0-300seg.):");
		pt.put("cmd_exittime", "Atraso de saída(0-300seg.):");
		pt.put("cmd_password", "Senha de desarme (4 dígitos):");

		return pt;
	}

}
