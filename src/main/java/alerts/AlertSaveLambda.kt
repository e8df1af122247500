/*
 * Runs one of two actions chosen by variant. Variant 0 saves the alert settings from an
 * AlertServiceFragment. It first turns missing or empty geofence and time-fence lists into empty
 * setting objects. It then checks the connection and saves through the view model, switches to the
 * main thread and dismisses the progress dialog, with AlertSaveRunnable handling the outcome. Any
 * other variant opens the favorite edit screen for a result, passing the flag as the "naviSync"
 * extra.
 */
package alerts

import app.zalvono.callbacks.DismissAction
import app.charge.FunctionAdapter
import app.main2.CallbackAction
import app.rx.completable.CompletableObserveOn
import app.rx.completable.CompletableOperator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import app.support.util.CommonUtils
import util.AppUtils
import app.widget.setup.FunctionConsumer
import hmns.global.mobile.pages.main.map.search.MainMapSearchFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditActivity
import hmns.global.mobile.special.alertservice.AlertServiceFragment
import hmns.global.server.model.alert.AlertGeoFenceSetting
import hmns.global.server.model.alert.AlertTimeFenceSetting
import hmns.global.ui.common.UxBaseFragment

internal class AlertSaveLambda(
    private val receiver: UxBaseFragment,
    private val flag: Boolean,
    private val variant: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (this.variant) {
        0 -> { run {
            with(this.receiver as AlertServiceFragment) {
                val alertSettings = alertServiceHelper.settings
                alertSettings.alertList = alertSettings.alertList
                // A null geoFence, null items, or an empty list all lead to the same result. For
                // example, a null geoFence becomes AlertGeoFenceSetting with an empty list, so the
                // saved settings always carry both fence objects.
                if (alertSettings.geoFence?.items.isNullOrEmpty()) {
                    alertSettings.geoFence = AlertGeoFenceSetting(arrayListOf())
                }
                if (alertSettings.timeFence?.items.isNullOrEmpty()) {
                    alertSettings.timeFence = AlertTimeFenceSetting(arrayListOf())
                }
                AppUtils.log("Alert Service Save Data. $alertSettings")
                val dialogCallback = com.bumptech.glide.d_2.g0(this)
                val viewModel = alertServiceViewModel
                // Steps run in this order: connection check, then save through CallbackAction
                // variant 17, then observe on the main thread, then dismiss the dialog.
                val save = CompletableOperator(5, viewModel.connectionMonitor.check(),
                    FunctionAdapter(CallbackAction(17, viewModel, alertSettings), 14))
                val observed = CompletableObserveOn(save, Schedulers.mainThread(), 1)
                // The runnable gets this fragment, the flag and the normalized settings, so a flag
                // of true also finishes the activity after saving.
                CompletableOperator(1, observed, DismissAction(dialogCallback, 26))
                    .subscribe(
                        FunctionConsumer(AlertServiceCallback(5, this), 19),
                        AlertSaveRunnable(this, flag, alertSettings, 0)
                    ).let {
                        // The subscription is added to the fragment's compositeDisposable
                        // alongside its other subscriptions.
                        compositeDisposable.add(it)
                    }
            }
            Unit
        }
        }
        else -> { Pair("naviSync", this.flag).let {
            // Request code 101 identifies this launch when the result comes back to the fragment.
            val intent = CommonUtils.buildIntent((this.receiver as
                    MainMapSearchFragment).requireActivity(), MapSearchNewFavoriteEditActivity::class.java, it)
            (this.receiver as MainMapSearchFragment).startActivityForResult(intent, 101)
        } }
    }
}
