package app.viewmodel6

import android.app.Application
import android.content.Context
import app.actions.BranchFunction
import app.dispatch.ServiceBundle
import app.errors.ErrorMapperFunction
import app.failure.FailureSingles
import app.locale.FeatureFlags
import app.locale.LanguageOption
import app.net.error.ErrorMapper
import app.push.PushRegistrar
import app.settings.AppSettings
import app.tasks.TaskFunction
import util.AppUtils
import hmns.global.mobile.repositories.PushDeviceFlow
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.mobile.repositories.UserRepository

class MainViewModel(application: Application) : BaseViewModel(application) {

    val pinRepository = UserRepository(providers)

    val deviceRepository = PushRegistrar(providers)
    /** The push device store, under the name the app settings read the device's push setting through. */
    val pushStore: PushRegistrar get() = deviceRepository

    val settingsRepository = ServiceBundle(providers, 12)

    /**
     * Stores the vehicle's service settings from the server in the preferences the service list
     * and the tabs read them from: category 5 the remote (default) service, 1 the location (GIS)
     * service, 4 vehicle info, 3 alerts, 2 data gathering, 7 vehicle OTA, 6 infotainment OTA.
     * Other categories are not kept.
     */
    fun renewMaintenance(settings: List<hmns.global.server.model.setting.ServiceSetting>?) {
        val editor = (appSetting.preferences as android.content.SharedPreferences).edit()
        for (setting in settings ?: emptyList()) {
            serviceSettingKey(setting.categoryName)?.let { editor.putBoolean(it, setting.isCategoryStatus) }
        }
        editor.apply()
    }

    /** As [renewMaintenance], for the V2 settings (a category is on unless its status says off). */
    fun renewMaintenanceV2(settings: List<hmns.global.server.model.setting.ServiceSettingV2>?) {
        val editor = (appSetting.preferences as android.content.SharedPreferences).edit()
        for (setting in settings ?: emptyList()) {
            serviceSettingKey(setting.categoryName)?.let { editor.putBoolean(it, !setting.isCategoryOff) }
        }
        editor.apply()
    }

    private fun serviceSettingKey(category: Int): String? = when (category) {
        5 -> "remote_service"
        1 -> "gis_service"
        4 -> "vehicle_info_service"
        3 -> "alert_service"
        2 -> "gathering_service"
        7 -> "vehicle_ota_service"
        6 -> "infotainment_ota_service"
        else -> null
    }

    /**
     * Observes the push device first and passes it, through FunctionAdapter, to BranchFunction,
     * which receives this view model, the pin and validationOnly.
     */
    fun verifyPin(pin: String, validationOnly: Boolean): Pa.g {
        val device = deviceRepository.observeDevice()
        val check = BranchFunction(this, pin, validationOnly, 5)
        val adapter = FunctionAdapter(check, 19)
        return Pa.g(device, adapter, 0)
    }

    fun loadServiceList(): Ba.F_2<*> {
        // With service lists unsupported, this fails at once with code "persistence.invalid.data"
        // and never observes the device.
        if (!FeatureFlags.serviceListSupported) {
            return FailureSingles.failWith("persistence.invalid.data", "Not Support Service List")
        }
        val device = deviceRepository.observeDevice()
        val combiner = MappingFunction(4)
        val combined = Ma.e_2(1, device, combiner)
        val lambda = MainViewModelLambda(this, 4)
        val adapter = FunctionAdapter(lambda, 18)
        return Ma.k_2(0, combined, adapter)
    }

    /** The service settings under the name the service list loads them by (see [loadServiceList]). */
    fun loadServiceSettings(): Ba.F_2<*> = loadServiceList()

    /** The device repository under the name the service list's save reads the registered device through. */
    val repository: PushRegistrar get() = deviceRepository

    fun loadLanguage(): Ba.F_2<*> {
        // When the server keeps the language, it is taken from the device response after error
        // mapping; otherwise the OS language-region is emitted directly.
        return if (FeatureFlags.serverLanguageEnabled) {
            val repository = deviceRepository
            val device = repository.observeDevice()
            val profile = Pa.g(device, PushDeviceFlow(repository, 5), 0)
            val mapped = Pa.g(profile, ResponseMapper4(4), 1)
            val errorMapper = repository.errorMapper as ErrorMapper
            val handled = Pa.g(mapped, ErrorMapperFunction(errorMapper, 3), 2)
            Pa.g(handled, MappingFunction(5), 1)
        } else {
            Ba.F_2.h(AppUtils.getOsLanguageRegion())
        }
    }

    fun changeLanguage(language: LanguageOption, appSetting: AppSettings, context: Context): Ka.c_2 {
        // The language is stored locally only when the server does not keep it
        if (!FeatureFlags.serverLanguageEnabled) {
            appSetting.saveLanguage(language.code)
        }
        // TaskFunction runs whether or not the language was saved locally, so both flag states
        // reach the repository.
        val repository = deviceRepository
        val device = repository.observeDevice()
        val changed = Pa.g(device, TaskFunction(19, repository, language), 0)
        // Throws ClassCastException if the repository's errorMapper is not an ErrorMapper.
        val errorMapper = repository.errorMapper as ErrorMapper
        val handled = Pa.g(changed, ErrorMapperFunction(errorMapper, 3), 2)
        return Ka.c_2(4, handled)
    }

    /** The language the user keeps (server or OS), loaded after login (see loadLanguage). */
    fun loadHomeDataObservable(): Ba.F_2<*> = loadLanguage()

    /** The device source the notification settings read the current device from. */
    val session: PushRegistrar get() = deviceRepository

    /** True while the service list holds changes not yet saved (the list compares after each load and toggle). */
    val isChanged = androidx.lifecycle.C_2<Boolean>(false)
}
