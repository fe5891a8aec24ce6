/*
 * Spanish labels for the telephone, SMS and settings prompts, stored under the same nine keys as
 * LanguageDe, so callers look texts up by key alone.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageEs extends Language{

	/**
	 * Returns the Spanish texts.
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		es.put("cmd_tel", "Tel.:");
		es.put("cmd_sms", "SMS:");
		es.put("cmd_change_zones", "Nombres de zona:");
		es.put("cmd_change_rfidsms", "Cambiar nombre de etiqueta RFID:");
		// Keys such as cmd_volumn and cmd_deleytime must keep this exact spelling, because they
		// are shared with the other language classes.
		es.put("cmd_volumn", "Volumen sirena(0=apagado,1=alto):");
		es.put("cmd_ringtime", "Duración sirena (1-9min.):");
		es.put("cmd_deleytime", "Retardo de entrada(0-300seg.):");
		es.put("cmd_exittime", "Retardo de salida(0-300seg.):");
		es.put("cmd_password", "Contraseña de desarme (4 dígitos):");

		return es;
	}

}
