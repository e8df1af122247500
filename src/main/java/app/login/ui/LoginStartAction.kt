/*
 * Runs one of three login-screen actions, chosen by caseIndex. Case 0 has to run before the
 * LoginCallback cases, because it assigns the view models and appSetting they read from the
 * fragment. It then subscribes to the auth action and load streams and adds both subscriptions to
 * the fragment's compositeDisposable. Auth results go to LoginCallback cases 3 and 4, and load
 * events that pass the filter go to case 2. Any index other than 0 or 1 reloads the login page,
 * and LoginCallback's failure branch passes 2 to reach that path.
 */
package app.login.ui

import android.support.v4.media.session.h_2
import app.auth.AuthRequestLambda
import app.auth.AuthStreamFunction
import functions.CallbackConsumer
import app.locale.FeatureFlags
import app.rx.MapperAdapter
import component.AppComponentProvider
import app.settings.AppSettings
import app.viewmodel6.CarControlViewModel
import app.viewmodel6.MainViewModel
import app.viewmodel6.AppLinkViewModel
import app.viewmodel6.ProfileViewModel
import com.bumptech.glide.e_2
import hmns.global.mobile.pages.login.LoginFragment
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.reactivestreams.Publisher
import ua.CarSelectionHolder
import ua.CarSelectionStatus

// lambda callbacks

class LoginStartAction(
    val fragment: LoginFragment,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // Initial setup: view models, auth event streams, sign-in status and the JavaScript bridge.
            0 -> {
                val e = fragment
                e.settingViewModel = e_2.p(e, MainViewModel::class.java) as MainViewModel
                e.authViewModel = e_2.p(e, CarControlViewModel::class.java) as CarControlViewModel
                e.userViewModel = e_2.p(e, ProfileViewModel::class.java) as ProfileViewModel
                e.notificationViewModel = e_2.p(e, AppLinkViewModel::class.java) as AppLinkViewModel
                val mainViewModel = e_2.p(e, MainViewModel::class.java) as MainViewModel
                e.appSetting = AppComponentProvider.getAppComponent(e.requireContext()).appSettings as AppSettings

                val authViewModel = e.authViewModel
                // LATEST keeps only the newest state while downstream is busy. Results are
                // observed on the main thread because the LoginCallback handlers touch the
                // fragment and its views.
                val loginDisposable = authViewModel.actionState.toFlowable(BackpressureStrategy.LATEST)
                    .filter(AuthStreamFunction(10))
                    .map(AuthStreamFunction(11))
                    .flatMap { MapperAdapter(AuthRequestLambda(29, authViewModel), 16).apply(it) as Publisher<Any> }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CallbackConsumer(LoginCallback(e, 3), 13),
                        CallbackConsumer(LoginCallback(e, 4), 14),
                    )
                // Adding the subscription here ties its lifetime to compositeDisposable, so
                // disposing it stops auth handling.
                e.compositeDisposable.add(loginDisposable)

                val errorDisposable = e.authViewModel.loadState.toFlowable(BackpressureStrategy.LATEST)
                    .filter(AuthStreamFunction(9))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CallbackConsumer(LoginCallback(e, 2), 12))
                e.compositeDisposable.add(errorDisposable)

                e.loadLoginPage()

                val arguments = e.arguments
                // A null arguments bundle or a missing key both give false.
                val isLogout = arguments?.getBoolean("isLogout") ?: false
                if (FeatureFlags.sendMobileStatus) {
                    // Both branches set NOT_SIGN_IN; they differ only in the key passed to h_2.D,
                    // and only when a context is attached.
                    if (isLogout) {
                        val previousState = CarSelectionHolder.status
                        CarSelectionHolder.status = CarSelectionStatus.NOT_SIGN_IN
                        e.context?.let { h_2.D(it, "sendSignOutStatus") }
                    } else {
                        val previousState = CarSelectionHolder.status
                        CarSelectionHolder.status = CarSelectionStatus.NOT_SIGN_IN
                        e.context?.let { h_2.D(it, "sendMobileStatusFromMobile") }
                    }
                }

                // Page scripts can then call Android.openExternalBrowser(url).
                e.binding.webView.addJavascriptInterface(ExternalBrowserBridge(e), "Android")
            }
            // Closes the whole task.
            1 -> {
                val e = fragment
                e.activity?.finishAffinity()
            }
            // Reloads the login page.
            else -> {
                val e = fragment
                e.loadLoginPage()
            }
        }
    }
}
