package app.widget.setup

import android.content.Context
import app.dispatch.ServiceBundle
import app.helpers.MultiFunction
import app.support.util.UnitConsumerAdapter
import app.viewmodel6.DeviceViewModel
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.VehicleViewModel
import hmns.global.mobile.application.MyApplication

class WidgetSetupController {
    /**
     * Starts false; WidgetSetupLambda selector 0 acts only once a caller sets it true.
     */
    var ready: Boolean = false
    /**
     * These lateinit properties throw if read before initialize runs.
     */
    lateinit var appViewModel: VehicleViewModel
    lateinit var remoteViewModel: ReservationViewModel
    lateinit var biometricViewModel: DeviceViewModel
    lateinit var context: Context

    var searchDisposables = Da.b_2(0)
    var initDisposables = Da.b_2(0)

    /** The car status widget's state: a refresh request in flight, and its subscriptions. */
    var isLoading = false
    var compositeDisposable = Da.b_2(0)
    var statusDisposable = Da.b_2(0)

    /** The vehicle view model under the name the car status widget reads the stored status through. */
    val vehicleStatusViewModel: VehicleViewModel get() = appViewModel

    /**
     * A car status refresh's stored PIN (DeviceViewModel.verifyBiometric): WidgetSetupLambda
     * selector 2 loads the status with it when it is set, and the result or error reaches the widget.
     */
    fun handleBiometricResult(result: Any?) = WidgetSetupLambda(this, 2).invoke(result as String?)

    fun initialize(context: Context) {
        // Only the application context is kept, never the caller's own context.
        this.context = context.applicationContext

        // The casts require the application class to be MyApplication; anything else throws
        // ClassCastException.
        appViewModel = VehicleViewModel(this.context.applicationContext as MyApplication)
        remoteViewModel = ReservationViewModel(this.context.applicationContext as MyApplication)
        biometricViewModel = DeviceViewModel(this.context.applicationContext as MyApplication)
        ServiceBundle.getInstance(this.context.applicationContext as MyApplication).appSetting()

        // Each emitted pair is handled by WidgetSetupLambda selector 3.
        val pinInput = remoteViewModel.observePinInput().toObservable().observeOn(Ca.MainLooperSchedulers.a())
        val subscriber = Sa.ConsumerSingleObserver(UnitConsumerAdapter(WidgetSetupLambda(this, 3), 25), Ha.RxHelpers.e)
        pinInput.subscribe(subscriber)
        // Each pin input pair also adds a device settings subscription to initDisposables.
        initDisposables.a(subscriber)
    }

    // Blocks until the settings stream yields its result.
    fun isRemoteEnabled(): Boolean {
        val settings = remoteViewModel.observeSettings()
        return Ka.r_2(3, settings, MultiFunction(23), null).a() as Boolean
    }
}
