/*
 * Fills the static Russian table with prompt labels for phone, SMS, zone, siren, delay and
 * password settings, and returns that same map.
 */
package org.gartezo.language;

import java.util.Map;

public class LanguageRu extends Language{

	/**
	 * 获取俄国语
	 */
	@Override
	public Map<String, String> getLanguage() {
		
		// Repeated calls overwrite these keys with identical values, so the map never grows.
		ru.put("cmd_tel", "Тел.:");
		ru.put("cmd_sms", "SMS:");
		ru.put("cmd_change_zones", "Названия зоны:");
		ru.put("cmd_change_rfidsms", "Изменить название отметки RFID:");
		ru.put("cmd_volumn", "Громкость сирены(0=выкл.,1=громко):");
		ru.put("cmd_ringtime", "Продолжит-ть сирены (1-9мин.):");
		ru.put("cmd_deleytime", "Ожидание при входе(0-300сек.):");
		ru.put("cmd_exittime", "Ожидание при выходе(0-300сек.):");		
		ru.put("cmd_password", "Пароль для выключения (4 цифр):");

		return ru;
	}

}
