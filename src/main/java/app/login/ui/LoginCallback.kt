package app.login.ui

import android.support.v4.media.session.h_2
import app.AppUtils
import app.vehicle.model.AccessToken
import functions.CallbackConsumer
import app.locale.FeatureFlags
import app.locale.LanguageOption
import app.popup.AlertDialogHelper
import app.rx.CompletableMapperAdapter
import app.support.AppServiceFactory
import app.setting.LoginSettingFilter
import app.mainhome.ErrorLogCallback
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.login.LoginFragment
import hmns.global.server.model.profile.UserProfile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

// lambda callbacks

class LoginCallback(
    val fragment: LoginFragment,
    val caseIndex: Int,
) : ((Any?) -> Any?) {
    /**
     * caseIndex picks the branch. w1 is cast to the type that branch expects, so passing the wrong
     * type throws ClassCastException.
     */
    override fun invoke(w1: Any?): Any? =
        when (caseIndex) {
            // Popup OK button — reloads the login page.
            0 -> {
                fragment.loadLoginPage()
                Unit
            }
            // Authorization succeeded — registers the push device, then loads the user info.
            3 -> {
                val user = w1 as AccessToken
                AppUtils.logInfo("Success authorization.")
                AppUtils.logInfo("Perform login post processing.")
                val notificationViewModel = fragment.notificationViewModel
                AppUtils.logDebug("Register user push device.")
                // PushRegistrar registers the device when it is new or its push token changed.
                val registerDevice = notificationViewModel.vehicleRepository.registerDevice()
                    .doOnError(ErrorLogCallback(6))
                // fetchUserInfo is subscribed only after device registration completes. An error
                // that still propagates after logging goes to the else branch, and user info is
                // not fetched.
                val disposable = registerDevice
                    .andThen(fragment.userViewModel.fetchUserInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CallbackConsumer(LoginCallback(fragment, 6), 15),
                        CallbackConsumer(LoginCallback(fragment, 7), 16),
                    )
                // Held in the fragment's composite, so clearing it cancels the chain.
                fragment.compositeDisposable.add(disposable)
                Unit
            }
            // Authorization failed — reloads the login page.
            4 -> {
                val throwable = w1 as Throwable
                AppUtils.logInfoException("Failed authorization.", throwable)
                fragment.loadLoginPage()
                Unit
            }
            // Error event — shows the network error popup.
            2 -> {
                val errorMessage = w1 as String
                // Case 1 fills the popup, and its OK button runs case 0, which reloads the login
                // page.
                h_2.H(fragment, LoginCallback(fragment, 1))
                Unit
            }
            // Popup content — sets the message and the OK button.
            1 -> {
                val dialog = w1 as AlertDialogHelper
                dialog.setMessage(R.string.setting_check_network_error)
                dialog.setPositiveButton(R.string.ok_btn) { LoginCallback(fragment, 0).invoke(it) }
                Unit
            }
            // Applies the loaded language setting.
            5 -> {
                val languageOption = w1 as LanguageOption
                // Both branches yield a Completable because case 6 passes this case to
                // flatMapCompletable.
                if (FeatureFlags.saveLanguageLocally) {
                    // Only persists the language locally.
                    val appSetting = fragment.appSetting
                    fragment.requireContext()
                    appSetting.saveLanguage(languageOption.languageCode)
                    Completable.complete()
                } else {
                    fragment.settingViewModel.changeLanguage(languageOption, fragment.appSetting, fragment.requireContext())
                }
            }
            // Login processing completed — optional push user registration and service start,
            // then either the language setting step or the final login step.
            6 -> {
                val ignored = w1
                AppUtils.logDebug("Completed login processing.")
                if (FeatureFlags.registerPushUser) {
                    val userViewModel = fragment.userViewModel
                    // The outcome is only logged. A failure here does not stop the rest of the
                    // login steps.
                    val disposable = userViewModel.profileRepository.getAccount()
                        .flatMap { profile: UserProfile -> userViewModel.registerDeviceUserId1ToPushServer(profile) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { AppUtils.logDebug("Registering user id and name to push server was successful.") },
                            { AppUtils.logException(it) },
                        )
                    fragment.compositeDisposable.add(disposable)
                }
                if (FeatureFlags.startServiceOnLogin) {
                    val context = fragment.requireContext()
                    AppServiceFactory.getInstance(context).start(null)
                }
                // Only one path runs here: the language step when the flag is set, otherwise
                // completeLogin.
                if (FeatureFlags.loadLanguageSetting) {
                    val disposable = fragment.settingViewModel.loadHomeDataObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(LoginSettingFilter(6, fragment))
                        .flatMapCompletable { CompletableMapperAdapter(LoginCallback(fragment, 5), 15).apply(it) as CompletableSource }
                        // The login ends once the language step is done, whether it applied a
                        // language, found nothing to change or failed.
                        .onErrorComplete()
                        .subscribe { fragment.completeLogin() }
                    fragment.compositeDisposable.add(disposable)
                } else {
                    fragment.completeLogin()
                }
                Unit
            }
            // Login processing failed — shows the error; retrying reloads the login page.
            else -> {
                val throwable = w1 as Throwable
                AppUtils.logInfoException("Failed login processing. ", throwable)
                // The retry action is LoginStartAction case 2, which reloads the login page.
                c_2.i0(fragment, throwable, LoginStartAction(fragment, 2))
                Unit
            }
        }
}
