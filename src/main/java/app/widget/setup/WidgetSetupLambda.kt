/*
 * Callbacks behind the car status widget's setup, chosen by selector. The else branch, reached by
 * selector 3 from the PIN input stream, loads device settings and answers the pair's emitter
 * through PairEmitterLambda. Selector 2 loads the schedule for a non-empty string; selector 0
 * handles that load's success, and selector 1 its failure by broadcasting an error to
 * CarStatusWidget. Subscriptions go into the owner's initDisposables or searchDisposables.
 */
package app.widget.setup

import Ba.o
import android.content.Intent
import android.util.Pair
import app.AppUtils
import app.functions.IndexedFunction
import app.net.error.ServiceException
import app.support.util.UnitConsumerAdapter
import app.vehicle.model.VehicleStatusEntity
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.widget.CarStatusWidget

internal class WidgetSetupLambda(
    private val owner: WidgetSetupController,
    private val selector: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                @Suppress("UNUSED_EXPRESSION")
                p1 as VehicleStatusEntity
                // Nothing happens until owner.ready is set.
                if (owner.ready) {
                    c_2.q0(owner.context)
                }
            }
            1 -> {
                val throwable = p1 as Throwable
                AppUtils.logInfoException("remote result error.", throwable)
                var errorMessage = owner.context.getString(R.string.error_remote_start)
                // Only a ServiceException with the code remote.duplicate gets the already-started
                // message; every other error keeps the generic start error.
                if (throwable is ServiceException && throwable.code == "remote.duplicate") {
                    errorMessage = owner.context.getString(R.string.error_remote_already_started)
                }
                val intent = Intent(owner.context, CarStatusWidget::class.java).apply {
                    action = "ACTION_WIDGET_ERROR"
                    putExtra("error", errorMessage)
                }
                // The explicit component means only CarStatusWidget receives this broadcast.
                owner.context.sendBroadcast(intent)
            }
            2 -> {
                val launch = p1 as String?
                if (!launch.isNullOrEmpty()) {
                    // Loads the schedule; success goes to selector 0, failure to selector 1.
                    val schedule = owner.remoteViewModel.loadScheduleForModel(owner.context)
                    val scheduled = Ma.x_2(schedule, Ca.MainLooperSchedulers.a(), 0)
                    val single = Ma.g(scheduled, IndexedFunction(4, owner), 0)
                    val observer = Ma.b_2(UnitConsumerAdapter(WidgetSetupLambda(owner, 0), 29), FunctionConsumer(WidgetSetupLambda(owner, 1), 0))
                    single.h(observer)
                    // Held in searchDisposables so the owner can dispose the pending load.
                    owner.searchDisposables.a(observer)
                }
            }
            else -> {
                // Any other selector expects a Pair whose second element is the emitter (the PIN
                // request's MaybeEmitter, seen as an o); the first element is ignored.
                val pair = p1 as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val emitter = o.of(pair.second as io.reactivex.rxjava3.core.MaybeEmitter<Any?>)
                val deviceSettings = owner.biometricViewModel.loadDeviceSettings().i(Ca.MainLooperSchedulers.a())
                // Success goes to PairEmitterLambda variant 0 and error to variant 1, so a failed
                // settings load completes the emitter empty instead of signalling an error.
                val disposable = deviceSettings.m(FunctionConsumer(PairEmitterLambda(emitter, 0), 1), FunctionConsumer(PairEmitterLambda(emitter, 1), 2))
                owner.initDisposables.a(disposable)
            }
        }
    }
}
