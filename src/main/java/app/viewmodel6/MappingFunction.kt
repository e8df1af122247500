package app.viewmodel6

import app.locale.LocaleManager
import app.vehicle.model.PushDevice2
import hmns.global.server.model.setting.LanguageSetting

/**
 * Stateless value mappings of MainViewModel, picked by kind:
 * 4 the push device the service list is loaded for,
 * 5 the language the server keeps for this device, as the supported LanguageOption with that
 *   code (the default language when the server's code is not supported).
 */
class MappingFunction(val kind: Int) : Fa.AppFunction<Any?, Any?> {

    override fun apply(value: Any?): Any? = when (kind) {
        4 -> value as PushDevice2
        5 -> LocaleManager.findLanguage((value as LanguageSetting).language ?: "")
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
