/*
 * Handles splash results and errors, chosen by an action code, as a function of the value an
 * RxJava stream emits. Each branch casts that value to the type it expects, so pairing an action
 * with the wrong value throws ClassCastException. Most branches return Unit. action6 returns the
 * Completable that SplashUserAction casts for flatMapCompletable.
 */
package app.splash

import app.AppUtils
import actions.ActionAdapter
import app.common.FragmentArgsLambda
import app.locale.FeatureFlags
import app.locale.LanguageOption
import app.net.error.ServiceException
import app.vehicle.model.TermsResponse
import app.vehicle.model.PushDevice2
import app.viewmodel6.ScopedMapper
import app.viewmodel6.TokenRefreshFunction
import com.bumptech.glide.c_2
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.mobile.repositories.AppDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SplashLambda(private val fragment: SplashFragment, private val action: Int) : (Any?) -> (Any) {

    /**
     * The return value is used only by callers of action6, and every other branch gives Unit.
     */
    override operator fun invoke(it: Any?): Any = when (action) {
        action7 -> {
            // Navigation waits for animationCompletion, but the flag below is set immediately.
            fragment.animationCompletion.doOnComplete(
                ActionAdapter(FragmentArgsLambda(6, fragment, emptyArray<Pair<String, Any?>>()), 5)
            ).subscribe()
            c_2.d = true
            Unit
        }
        action0 -> {
            (fragment.activity as? BaseActivity)?.subscribeWithDisposable(fragment.compositeDisposable, null)
            Unit
        }
        // action1, action2 and action5 all need a Throwable and route it to handleSplashError.
        action1, action2 -> {
            fragment.handleSplashError(it as Throwable)
            Unit
        }
        action5 -> {
            fragment.handleSplashError(it as Throwable)
            Unit
        }
        action6 -> {
            val language = it as LanguageOption
            // With localLanguage on, the language code is only saved to settings and a completed
            // Completable is returned. Otherwise the result of changeLanguage is returned for the
            // caller to subscribe to.
            if (FeatureFlags.localLanguage) {
                val settings = fragment.appSetting
                fragment.requireContext()
                settings.saveLanguage(language.code)
                Completable.complete()
            } else {
                fragment.settingViewModel.changeLanguage(language, fragment.appSetting, fragment.requireContext())
            }
        }
        action4 -> {
            val user = it as TermsResponse
            val viewModel = fragment.splashViewModel
            // onErrorComplete swallows session refresh failures. doFinally then continues to
            // nextStep on success, failure or disposal.
            // The stored access token (none: nothing to renew) goes to the renewal step.
            val tokenStore = (viewModel.providers.fourth as AppDatabase).getAccessTokenDao()
            // The renewal mapper turns the stored token into the Completable that performs the
            // session refresh.
            val renew = ScopedMapper(TokenRefreshFunction(viewModel, 2), 29)
            val disposable = tokenStore.getAccessToken()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { renew.apply(it) as CompletableSource }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(SplashUserAction(fragment, user, SplashUserAction.nextStep))
                .onErrorComplete()
                .subscribe()
            // Adding the chain to the composite means clearing the fragment disposes it, and
            // doFinally then still calls nextStep.
            fragment.compositeDisposable.add(disposable)

            // Device registration starts right away, without waiting for the token chain. Its
            // errors are completed silently, so it never blocks the splash flow.
            if (FeatureFlags.pushEnabled) {
                // registerDevice only calls the server when the device is new or its token changed.
                fragment.compositeDisposable.add(viewModel.deviceRepository.registerDevice().onErrorComplete().subscribe())
            }
            Unit
        }
        action3 -> {
            val error = it as Throwable
            AppUtils.logInfoException("fetch active vehicle failed!!!", error)
            // An unregistered vehicle leaves the splash flow through the activity
            if (error is ServiceException && error.code == "vehicle.unregistered") {
                (fragment.activity as? BaseActivity)?.subscribeWithDisposable(fragment.compositeDisposable, null)
            } else {
                // Every other error, including a ServiceException with a different code, goes to
                // c_2.i0 together with SplashTask step 1.
                c_2.i0(fragment, error, SplashTask(fragment, 1))
            }
            Unit
        }

        else -> {
            // Reached for checkVehicle (8) and any unlisted code; the value must be a PushDevice2.
            val vehicle = (it as PushDevice2).activeVehicleId
            fragment.checkVehicle(vehicle)
            Unit
        }
    }

    companion object {
        /**
         * Codes must stay distinct because the when takes the first match. action1, action2 and
         * action5 share one behaviour.
         */
        const val action0 = 0
        const val action1 = 1
        const val action2 = 2
        const val action3 = 3
        const val action4 = 4
        const val action5 = 5
        const val action6 = 6
        const val action7 = 7
        const val checkVehicle = 8
    }

}
