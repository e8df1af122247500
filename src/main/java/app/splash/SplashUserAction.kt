/*
 * Continues the splash flow after the session refresh, carrying the TermsResponse on to the
 * vehicle condition check. With syncLanguage on, nextStep loads the saved language and applies it
 * through SplashLambda.action6. It then re-enters with vehicleCondition through doFinally. Without
 * the flag, or for vehicleCondition itself, it calls checkVehicleCondition directly.
 */
package app.splash

import app.zalvono.callbacks.ErrorReporter
import app.zalvono.callbacks.FunctionWrapper
import app.locale.FeatureFlags
import app.startup2.DeferredTask
import app.vehicle.model.TermsResponse
import hmns.global.mobile.pages.splash.SplashFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Action

class SplashUserAction (private val fragment: SplashFragment, private val user : TermsResponse, private val action : Int): Action {

    override fun run() {
        when(action) {
            nextStep -> {
                if(FeatureFlags.syncLanguage) {
                    // Because of doFinally, the vehicle check is reached whether loading succeeds,
                    // fails or is disposed. Errors go to ErrorReporter and do not stop the flow.
                    val disposable = fragment.settingViewModel.loadLanguage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(SplashUserAction(fragment, user, vehicleCondition))
                        .flatMapCompletable { FunctionWrapper(SplashLambda(fragment, SplashLambda.action6), 1).apply(it) as CompletableSource }
                        .subscribe(DeferredTask(2), ErrorReporter(25))
                    fragment.compositeDisposable.add(disposable)
                } else {
                    fragment.checkVehicleCondition(user)
                }
            }
            else -> {
                // Covers vehicleCondition and any unknown code.
                fragment.checkVehicleCondition(user)
            }
        }
    }
    companion object {
        const val nextStep = 0
        const val vehicleCondition = 1
    }

}
