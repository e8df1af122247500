/*
 * Runs one splash startup step, chosen by an action code, as an RxJava Action so it can serve as a
 * completion callback. The version step calls the device version endpoint. When that completes it
 * runs another SplashAction with actionUser, and on error it goes through SplashLambda.action1 to
 * handleSplashError. Steps that start a SplashTask defer it until animationCompletion completes.
 * Each subscription is added to the fragment's compositeDisposable.
 */
package app.splash

import android.os.Build
import app.AppUtils
import app.zalvono.callbacks.Function1Consumer
import actions.ActionAdapter
import app.filepreview.DefaultLocaleHolder
import app.mapper.MapperFunction
import callbacks.FunctionAdapter
import app.selrero.ListOrderUtil
import app.viewmodel6.DispatchLambda
import app.viewmodel6.LambdaAdapter
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.mobile.repositories.ResponseMapper4
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

class SplashAction(private val fragment: SplashFragment, private val action : Int) : Action {
    override fun run() {
        when(action) {
            actionVersion -> {
                val viewModel = fragment.checkVersionViewModel
                AppUtils.logMethod("checkUpdate()")
                // These entries form the request body for the version lookup.
                val params = HashMap<String, Any>()
                // appType is only logged and never added to params.
                val appType = "bluelink".uppercase(DefaultLocaleHolder.defaultLocale)
                AppUtils.logInfo("appType is $appType.")
                params["osType"] = "android"
                // osVer and buildVer both carry Build.VERSION.RELEASE.
                params["osVer"] = Build.VERSION.RELEASE
                params["appVer"] = "2.0.22"
                params["teleType"] = "none"
                params["phoneType"] = Build.MODEL
                params["buildVer"] = Build.VERSION.RELEASE
                val repository = viewModel.repository
                // The response is mapped first. A failure is turned by the repository's
                // errorMapper into a Single, so it flows on through the same chain. Each result
                // becomes a Completable through DispatchLambda on the view model. The outcome is
                // observed on the main thread.
                val disposable = repository.api.getDeviceVersion(params)
                    .map(ResponseMapper4(3))
                    .onErrorResumeNext { MapperFunction(repository.errorMapper, 3).apply(it) as SingleSource<Any> }
                    .flatMapCompletable { LambdaAdapter(DispatchLambda(2, viewModel), 4).apply(it) as CompletableSource }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        SplashAction(fragment, actionUser),
                        Function1Consumer(SplashLambda(fragment, SplashLambda.action1), 29)
                    )
                // The composite is cleared together with the fragment's other subscriptions, which
                // stops this request if it is still pending.
                fragment.compositeDisposable.add(disposable)
            }
            // SplashTask 7 runs only once animationCompletion completes, not at this point.
            actionDone -> fragment.animationCompletion.doOnComplete(
                ActionAdapter(FunctionAdapter(SplashTask(fragment, 7), 15), 5)
            ).subscribe()
            // Reached when the version chain above completes.
            actionUser -> fragment.checkUserInfo()
            actionV8 -> {
                // Once the vehicle is known, the stored home lists move to the keys of the current
                // format (ListOrderUtil.migrate reads the active vehicle itself).
                ListOrderUtil.getInstance(fragment.requireContext()).migrate()
            }
            actionVinAndFirebaseCrash -> {
                // SplashTask 0 waits for animationCompletion, while the calls below run immediately.
                fragment.animationCompletion.doOnComplete(
                    ActionAdapter(FunctionAdapter(SplashTask(fragment, 0), 15), 5)
                ).subscribe()
                c_2.r0(fragment)
                c_2.t0(fragment)
                // Logging only; this runs right after the two calls above, without waiting for the
                // animation.
                AppUtils.logDebug("fetch active vehicle successful!!")
            }
            else -> fragment.checkPermissions(fragment.requireContext())
        }
    }

    companion object {
        /**
         * The when above checks these codes in order, so each must be distinct. actionPermission
         * and any unknown code fall to checkPermissions.
         */
        const val actionVersion = 0
        const val actionDone = 1
        const val actionUser = 2
        const val actionV8 = 3
        const val actionVinAndFirebaseCrash = 4
        const val actionPermission = 5
    }
}
