/*
 * Drives the valet part of the home screen. Vehicle and valet status load when the valet view is
 * shown, and on each resume while shouldLoad is true. Loading runs one Rx chain from the active
 * device through a VehicleActionMapper step and reports to ValetCallback or ValetAction. Each
 * resume also registers a location listener that onPause removes, and a notification LiveData is
 * watched with the view's lifecycle owner. The companion functions turn raw date strings and
 * duration codes into display text.
 */
package hmns.global.mobile.pages.main.home.valet

import alerts.LocationUpdateHandler
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import di.AppUtils
import app.dalrivo.DialogDismissRunnable
import app.lambda.NotificationLiveData
import app.map.viewmodel.ObserverDispatcher
import app.settings.AppSettings
import app.text.DateTimeFormats
import app.text.DisplayMode
import app.viewmodel6.DelegatingFunction
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.VehicleActionMapper
import app.viewmodel6.VehicleViewModel2
import callbacks.ConsumerAdapter
import callbacks.ValetAction
import callbacks.ValetCallback
import chains.PoiSourceSubscribe
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.home.valet.UxMainHomeValetFragment
import logging.AppLog
import operators.FlatMapSingle
import scheduling.SchedulerSource
import location.EventEditor
import java.util.Date

class MainHomeValetFragment : UxMainHomeValetFragment() {
    /**
     * Set in onViewCreated. loadVehicleInfo needs it, so that method must run after the view
     * exists.
     */
    private lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var appSetting: AppSettings
    private var shouldLoad = true
    var dialog: DialogInterface? = null
    private val dialogListener = LocationUpdateHandler(this, 5)

    override fun onValetHidden() {
        h_2.H(this, ValetAction(this, 6))
    }

    /**
     * Listener and updates are registered again on every resume (onPause stops and clears them),
     * and vehicles reload each time while shouldLoad is true.
     */
    override fun onResume() {
        super.onResume()

        EventEditor.getInstance(context).listener = dialogListener
        EventEditor.getInstance(context).requestUpdates(0)

        if (shouldLoad) {
            loadVehicleInfo()
        }
    }

    override fun onPause() {
        // Stops updates, then drops the listener, undoing onResume in reverse order.
        EventEditor.getInstance(context).stopUpdates()
        EventEditor.getInstance(context).listener = null
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting

        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        val reservationViewModel: ReservationViewModel =
            e_2.p(this, ReservationViewModel::class.java)

        with(NotificationLiveData.sInstance) {
            // viewLifecycleOwner is passed here rather than the fragment itself.
            e(viewLifecycleOwner, ObserverDispatcher(16, this@MainHomeValetFragment))
        }
    }

    override fun onValetShown() {
        loadVehicleInfo()
    }

    /**
     * The phone's device record (its active vehicle) and the valet status request for that vehicle
     * run on SchedulerSource's scheduler. DialogDismissRunnable receives the progress dialog.
     */
    fun loadVehicleInfo() {
        val progress = d_2.g0(this)
        // Each call adds another subscription. subscribeOn is applied to the inner chain before
        // PoiSourceSubscribe wraps it with DialogDismissRunnable.
        compositeDisposable.add(
            PoiSourceSubscribe(
                4,
                FlatMapSingle(
                    vehicleViewModel.deviceRepository.getActiveDevice(),
                    DelegatingFunction(
                        VehicleActionMapper(
                            vehicleViewModel,
                            1
                        ), 5
                    ),
                    0
                )
                    .subscribeOn(SchedulerSource.scheduler()),
                DialogDismissRunnable(progress, 16)
            )
                .subscribe(
                    ConsumerAdapter(ValetCallback(this), 0),
                    ConsumerAdapter(ValetAction(this, 2), 1)
                )
        )
    }

    /** The valet screen's state (the valet info each status update builds), held with this screen. */
    fun valetViewModel(): app.viewmodel7.ValetViewModel = e_2.p(this, app.viewmodel7.ValetViewModel::class.java)

    fun formatMinutes(totalMins: Int): String {
        // Elapsed minutes are formatted in VALETMODE with this fragment's context, so
        // requireContext throws if the fragment is not attached.
        return DateTimeFormats.formatElapsed(requireContext(), totalMins, DisplayMode.VALETMODE, 8)
    }

    companion object {
        @JvmStatic
        fun formatDateText(fragment: MainHomeValetFragment, dateString: String): String {
            // dateString must match yyyyMMddHHmmss, 14 digits. A parse failure is logged, and null
            // goes on to formatDateTime, which decides what null shows.
            var date: Date?
            try {
                date = e_2.b0(
                    dateString,
                    "yyyyMMddHHmmss"
                )
            } catch (e: Exception) {
                AppLog.logInfoException("Exception", e)
                date = null
            }
            return DateTimeFormats.formatDateTime(date, false, "-", "", 126)
        }

        @JvmStatic
        fun formatDuration(fragment: MainHomeValetFragment, duration: Int, durationUnit: Int): String? {
            var duration = duration
            var durationUnit = durationUnit
            // durationUnit picks a multiplier into minutes. Unit 0 gives 60, so 2 becomes 120.
            // Unit 1 keeps the minutes. Unit 2 returns the number followed by a string resource.
            // Unit 3 returns a fixed string under 60 and otherwise divides by 60, so 150 becomes 2
            // after integer division. Any other unit returns null.
            if (durationUnit != 0) if (durationUnit != 1) {
                if (durationUnit == 2) return duration.toString() + " " + fragment.getString(2131886893)
                if (durationUnit != 3) return null
                if (duration < 60) return fragment.getString(2131886813)
                durationUnit = 1
                duration /= 60
            } else durationUnit = 1
            else durationUnit = 60

            return fragment.formatMinutes(duration * durationUnit)
        }
    }
}
