/*
 * Fills the settings screen's inherited view model from stored preferences, locale data and device
 * and remote-command data, and turns each toggle or menu callback into a preference write, a
 * screen launch or an Rx chain. onViewCreated must run first, because it binds appSetting and the
 * two view models that refreshSettings and every handler read; being lateinit, they throw if read
 * earlier. refreshSettings runs again on each onResume, so values changed on the screens launched
 * from here show when the user returns. Every subscription is added to the inherited
 * compositeDisposable.
 */
package hmns.global.mobile.pages.main.more.appsetting

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.session.h_2
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.account.FunctionCallbackAdapter
import app.charge.FunctionAdapter
import app.viewmodel6.DeviceSettingFunction
import app.dalrivo.DialogDismissRunnable
import app.emergency.viewmodel.DistanceUnit
import app.locale.FeatureFlags
import app.locale.LocaleManager
import app.logging.Logger
import app.navigation.ActivityNavigator
import app.preference.PreferenceHelper
import app.prefs.PrefsUtils
import app.remote.command.RemoteCommandProvider
import app.remote.command.RemoteFeature
import app.dalrivo.FragmentActionRunnable
import app.settings.AppSettings
import app.settings.callbacks.AppSettingCallback
import app.settings.callbacks.PopupConfig
import app.viewmodel6.DeviceViewModel
import app.viewmodel6.MainViewModel
import app.viewmodel6.ResultMapper
import app.viewmodel6.SettingViewModelAction
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completables.CompletableChain
import completables.CompletableOnScheduler
import flatmap.FlatMapSingle
import hmns.global.mobile.pages.main.more.appsetting.hoursystem.HourSystemSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.language.LanguageSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.unit.UnitSettingActivity
import hmns.global.ui.pages.appsetting.UxAppSettingFragment
import kotlinx.coroutines.internal.o
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import singles.SingleCallback

/**
 * Several handler names do not match what they do, so the preference key or activity each one
 * touches is the reliable guide.
 */
class AppSettingFragment : UxAppSettingFragment() {

    lateinit var appSetting: AppSettings
    lateinit var settingViewModel: MainViewModel
    lateinit var biometricViewModel: DeviceViewModel

    /**
     * Re-reads every displayed value, so it can run any number of times. Each boolean preference
     * defaults to true when its key is absent, so a fresh install shows smart_watch, sound_effect,
     * haptic_effect and home_floating switched on.
     */
    fun refreshSettings() {
        val allowBiometricEnabled = d_2.f(requireContext())
        viewModel.biometricAvailable.j(allowBiometricEnabled)
        // Only when d_2.h0 returns true and the d_2.f result is false is the stored biometric
        // state cleared through clearBiometric.
        if (d_2.h0(requireContext()) && !allowBiometricEnabled) {
            clearBiometric()
        }
        // The check's result arrives on the main thread; RxJava passes success to the first
        // adapter (AppSettingCallback case 0) and errors to the second (case 1).
        val biometricDisposable = biometricViewModel.checkBiometricKey()
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                FunctionCallbackAdapter(AppSettingCallback(this, 0), 9),
                FunctionCallbackAdapter(AppSettingCallback(this, 1), 10),
            )
        compositeDisposable.add(biometricDisposable)
        viewModel.notificationVisible.j(FeatureFlags.enableNotification)
        viewModel.smartWatch.j((appSetting.backing as SharedPreferences).getBoolean("smart_watch", true))
        viewModel.soundEffect.j((appSetting.backing as SharedPreferences).getBoolean("sound_effect", true))
        viewModel.hapticEffect.j((appSetting.backing as SharedPreferences).getBoolean("haptic_effect", true))
        // Shown only when a remote engine or climate command is available
        viewModel.remoteCommandAvailable.j(
            RemoteCommandProvider.getRemoteFeatures(appSetting)
                .any { it == RemoteFeature.REMOTE_ENGINE_START_TYPE || it == RemoteFeature.REMOTE_ENGINE_STOP_TYPE || it == RemoteFeature.REMOTE_CLIMATE_START_TYPE || it == RemoteFeature.REMOTE_CLIMATE_STOP_TYPE },
        )
        viewModel.homeFloating.j((appSetting.backing as SharedPreferences).getBoolean("home_floating", true))
        viewModel.developmentVisible.j(FeatureFlags.development)
        // Matches appSetting.unit against each DistanceUnit ordinal; a stored number that matches
        // no ordinal falls back to the KM string resource instead of failing.
        viewModel.unitName.j(
            requireContext().getString(
                DistanceUnit.values()
                    .firstOrNull { it.ordinal == appSetting.unit }
                    ?.characterId
                    ?: DistanceUnit.KM.characterId,
            ),
        )
        viewModel.unitSettingVisible.j(true)
        // The lookup is passed appSetting.languageCode as stored, which may be null, and its
        // languageName is used directly.
        val languageInfo = LocaleManager.instance.findLanguage(appSetting.languageCode)
        viewModel.languageName.j(languageInfo.languageName)
    }

    /**
     * The switch value is published as false at once, before the store update below completes. The
     * chain reads biometricStore, passes it through DeviceSettingFunction with false and an empty
     * string, moves to the main thread and then runs FragmentActionRunnable for this fragment.
     */
    fun clearBiometric() {
        viewModel.biometricEnabled.j(false)
        val source = biometricViewModel.biometricStore.read()
        val clearFunction = FunctionAdapter(DeviceSettingFunction(biometricViewModel, false, "", 4), 18)
        val clearCompletable = CompletableChain(5, source, clearFunction)
        val observed = CompletableOnScheduler(clearCompletable, MainSchedulers.mainThread(), 1)
        val withAction = CompletableChain(1, observed, FragmentActionRunnable(18, this))
        val disposable = CompletableChain(withAction).subscribe()
        compositeDisposable.add(disposable)
    }

    /**
     * The first display runs refreshSettings twice, here and in onViewCreated, so the biometric
     * check is subscribed once per call.
     */
    override fun onResume() {
        super.onResume()
        refreshSettings()
    }

    /**
     * Writes the smart_watch key that refreshSettings reads back. Turning it off also calls h_2.H
     * with POPUP_ACTION_2 and h_2.D with "sendSmartWatchLinkOff"; the h_2.D call is skipped when
     * the fragment has no context.
     */
    override fun setMarketingEnabled(enabled: Boolean) {
        PrefsUtils.putBoolean(appSetting.backing as SharedPreferences, "smart_watch", enabled)
        if (!enabled) {
            h_2.H(this, PopupConfig.POPUP_ACTION_2)
            context?.let { h_2.D(it, "sendSmartWatchLinkOff") }
        }
    }

    /**
     * Stored under haptic_effect, which refreshSettings reads with a default of true.
     */
    override fun setVibrationEnabled(enabled: Boolean) {
        PrefsUtils.putBoolean(appSetting.backing as SharedPreferences, "haptic_effect", enabled)
    }

    /**
     * Stored under sound_effect, which refreshSettings reads with a default of true.
     */
    override fun setSoundEnabled(enabled: Boolean) {
        PrefsUtils.putBoolean(appSetting.backing as SharedPreferences, "sound_effect", enabled)
    }

    /**
     * Enabling passes the activity and an o built for this fragment to d_2.d0, and stores nothing
     * here. Disabling goes through clearBiometric.
     */
    override fun setLocationEnabled(enabled: Boolean) {
        if (enabled) {
            d_2.d0(requireActivity(), o(9, this))
        } else {
            clearBiometric()
        }
    }

    /**
     * Stored under home_floating, the key behind the homeFloating value in refreshSettings.
     */
    override fun setNotificationEnabled(enabled: Boolean) {
        PrefsUtils.putBoolean(appSetting.backing as SharedPreferences, "home_floating", enabled)
    }

    /**
     * Opens HourSystemSettingActivity with no extras.
     */
    override fun openSystemSettings() {
        ActivityNavigator.go(requireActivity(), HourSystemSettingActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    override fun openLanguageSettings() {
        // FeatureFlags.useInAppLanguage chooses between the in-app language list and the system
        // settings screens.
        if (FeatureFlags.useInAppLanguage) {
            ActivityNavigator.go(requireActivity(), LanguageSettingActivity::class.java, arrayOf<Pair<String, Any?>>())
        } else {
            val context = requireContext()
            try {
                // The per-app language screen exists from Android 13 on
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent(
                        Settings.ACTION_APP_LOCALE_SETTINGS,
                        Uri.parse("package:${context.packageName}"),
                    )
                } else {
                    Intent(Settings.ACTION_LOCALE_SETTINGS)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                Logger.log("Exception", e)
                val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Despite the name, this opens UnitSettingActivity with no extras.
     */
    override fun clearCache() {
        ActivityNavigator.go(requireActivity(), UnitSettingActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    /**
     * When notifications are off for the app, only h_2.H with AppSettingCallback case 3 runs.
     * Otherwise a progress dialog from d_2.g0 is tied to a pushStore fetch that is flat-mapped
     * through SettingViewModelAction case 1, and callbacks 4 and 5 receive success or error.
     */
    override fun openAboutPage() {
        val context = requireContext()
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            h_2.H(this, AppSettingCallback(this, 3))
        } else {
            val progressDialog = d_2.g0(this)
            // This local shadows the inherited viewModel, so inside this branch viewModel refers
            // to settingViewModel.
            val viewModel = settingViewModel
            val source = viewModel.pushStore.fetch()
            val mapper = ResultMapper(SettingViewModelAction(viewModel, 1), 16)
            val observed = FlatMapSingle(source, mapper, 0).observeOn(MainSchedulers.mainThread())
            val single = SingleCallback(4, observed, DialogDismissRunnable(progressDialog, 7))
            val disposable = single.subscribe(
                FunctionCallbackAdapter(AppSettingCallback(this, 4), 11),
                FunctionCallbackAdapter(AppSettingCallback(this, 5), 12),
            )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * The three lateinit fields must be assigned before the first refreshSettings call; reordering
     * these lines would make it throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = PreferenceHelper.from(requireContext()).appSetting()
        settingViewModel = e_2.p(this, MainViewModel::class.java) as MainViewModel
        biometricViewModel = e_2.p(this, DeviceViewModel::class.java) as DeviceViewModel
        refreshSettings()
    }
}
