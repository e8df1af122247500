/*
 * Shows the vehicle's alert types as a list of rows, each with an on/off toggle and detail lines,
 * and opens the setting screen for a row when it is tapped. onCreate gets the app settings and the
 * shared AlertServiceHelper. onViewCreated fixes which alert types are supported, listens for
 * changes to the helper's settings and asks the helper to load settings once the connection chain
 * ends. saveAlertSettings puts a settings object in order, stores it through the helper and
 * refreshes the rows. refreshItems builds each row's detail text and settles its toggle.
 * onDestroyView removes the listener and wipes the helper's settings and stored preferences.
 */
package hmns.global.mobile.special.alertservice

import Ca.MainLooperSchedulers
import Ma.k_2
import Pa.g
import Y4.l_2
import alerts.AlertServiceHelper
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.Observer
import utils.AppUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.locale.FeatureFlags
import hmns.global.server.model.alert.AlertGeoFenceSetting
import hmns.global.server.model.alert.AlertIdleSetting
import hmns.global.server.model.alert.AlertModeSetting
import hmns.global.server.model.alert.AlertSettings
import hmns.global.server.model.alert.AlertSpeedSetting
import hmns.global.server.model.alert.AlertTimeFenceSetting
import hmns.global.server.model.alert.AlertValetSetting
import hmns.global.ui.special.alertservice.UxAlertServiceFragment
import app.settings.AppSettings
import app.text.DateTimeFormats
import app.viewmodel6.ControlAppViewModel
import app.viewmodel6.VehicleViewModel2

// Alert types: 0 geo fence, 1 valet, 2 speed, 3 time fence, 4 engine idle
class AlertServiceFragment : UxAlertServiceFragment() {

    companion object {
        /**
         * Needs supportAlertSettings, which onViewCreated sets; if that has not run, the lateinit
         * access throws. The order of the resulting alertList follows supportAlertSettings, so
         * with the list from onViewCreated it runs valet, geo fence, speed, time fence, then
         * engine idle when that is supported.
         */
        fun saveAlertSettings(fragment: AlertServiceFragment, alertSettings: AlertSettings) {
            val list: List<AlertModeSetting> = fragment.supportAlertSettings.mapNotNull {
                when (it) {
                    0 -> AlertModeSetting.geoFence()
                    1 -> AlertModeSetting.valet()
                    2 -> AlertModeSetting.speed()
                    3 -> AlertModeSetting.timeFence()
                    4 -> AlertModeSetting.idle()
                    else -> null
                }
            }

            // Built fresh and sized to the supported types, so any type in the incoming alertList
            // that is not supported is dropped.
            val alertModeSettingList: MutableList<AlertModeSetting> = ArrayList(list.size)

            // For each supported type, a matching entry from the incoming settings is kept; if
            // there is none, the blank template made above is used instead.
            list.forEach { tempTypeSetting ->

                val realSetting: AlertModeSetting? =
                    alertSettings.alertList.firstOrNull { alertmodeSetting ->
                        when (alertmodeSetting.type) {
                            4 -> {
                                // engine idle settings are skipped when idle notification is not supported
                                if (1 == fragment.appSetting.preferences.getInt("engine_idle_notification_support_type", -1)) {
                                    false
                                } else {
                                    tempTypeSetting.type == alertmodeSetting.type
                                }
                            }
                            else -> {
                                tempTypeSetting.type == alertmodeSetting.type
                            }
                        }
                    }

                if (realSetting != null) {
                    // An interval of 0 becomes 10, while -1 is left alone and later shows as "--"
                    // in refreshItems. For example, a stored speed alert with interval 0 is saved
                    // with interval 10.
                    if (realSetting.interval == 0) {
                        realSetting.interval = 10
                    }
                    alertModeSettingList.add(realSetting)
                } else {
                    if (tempTypeSetting.interval == 0) {
                        tempTypeSetting.interval = 10
                    }
                    alertModeSettingList.add(tempTypeSetting)
                }
            }

            // Replaces the whole incoming list, so an incoming entry with a type that is not
            // supported does not survive the save.
            alertSettings.alertList = alertModeSettingList

            alertSettings.timeFence?.items?.run {
                // Only lists of more than 10 time fences are replaced; for 13 items nb.ListHelpers.d0
                // receives 3 and the result becomes the new AlertTimeFenceSetting.
                if (this.size > 10) {
                    val mutableList =
                        nb.ListHelpers.d0(
                            this.size - 10,
                            this
                        )
                    alertSettings.timeFence = AlertTimeFenceSetting(mutableList)
                }
            }

            when {
                // Each missing section is given an empty default here, so that every section
                // except idle is non-null when the settings are stored.
                alertSettings.geoFence == null -> {
                    alertSettings.geoFence = AlertGeoFenceSetting(ArrayList())
                }
                else -> {}
            }

            when {
                alertSettings.timeFence == null -> {
                    alertSettings.timeFence = AlertTimeFenceSetting(ArrayList())
                }
                else -> {}
            }

            when {
                alertSettings.speed == null -> {
                    alertSettings.speed = AlertSpeedSetting()
                }
                else -> {}
            }
            when {
                alertSettings.valet == null -> {
                    alertSettings.valet = AlertValetSetting()
                }
                else -> {}
            }
            when {
                // Where engine idle notification support type is 1, the idle section is always
                // cleared, even if the incoming settings had one. Otherwise a default is made only
                // when the section is missing.
                1 == fragment.appSetting.preferences.getInt("engine_idle_notification_support_type", -1) -> {
                    alertSettings.idle = null
                }
                alertSettings.idle == null -> {
                    alertSettings.idle = AlertIdleSetting()
                }
                else -> {
                }
            }

            val helper = fragment.alertServiceHelper
            // The text snapshot is taken from the object after it has been put in order, so it
            // matches what is stored just below.
            helper.settingsSnapshot = alertSettings.toString()
            helper.settings = alertSettings
            val json = l_2().j(alertSettings)
            // commit writes the stored string synchronously before the rows are rebuilt.
            helper.storage.preferences.edit().putString("alert_service_key", json).commit()
            // Once this is false, onResume refreshes the rows each time the screen comes back.
            fragment.firstLoad = false
            fragment.refreshItems()
        }
    }


    /**
     * Set in onCreate; read for the engine idle support flag.
     */
    lateinit var appSetting: AppSettings
    lateinit var alertServiceViewModel: ControlAppViewModel
    /**
     * Shared with the alert setting screens; it holds the current settings, the observable that
     * refreshItems listens to, and the preference storage.
     */
    lateinit var alertServiceHelper: AlertServiceHelper
    /**
     * Supported alert type codes in display order; set in onViewCreated.
     */
    lateinit var supportAlertSettings: ArrayList<Int>
    /**
     * Stays true until the first saveAlertSettings, so onResume does nothing before the first load
     * has been stored.
     */
    var firstLoad = true


    override fun isFullScreen(): Boolean {
        // Null and false both return false; only true (unsaved changes) shows the save-or-exit
        // popup (AlertServiceCallback 4) and reports true.
        return if (alertServiceHelper.settingsObservable.value == true) {
            h_2.H(this, alerts.AlertServiceCallback(4, this))
            true
        } else {
            false
        }
    }

    /**
     * Type codes follow the alert type list at the top of the class. Any other code only logs a
     * warning and opens nothing.
     */
    override fun onItemSelected(type: Int) {
        c_2.k(this, true) {
            when (type) {
                1 -> {
                    gotoValetAlertServiceFragment()
                }
                0 -> {
                    gotoGeoFenceAlertServiceFragment()
                }
                3 -> {
                    gotoTimeFenceAlertServiceFragment()
                }
                2 -> {
                    gotoSpeedAlertServiceFragment()
                }
                4 -> {
                    gotoIdleAlertServiceFragment()
                }
                else -> {
                    logger.warning { "bad alert mode" }
                }
            }
        }
    }

    override fun onEmptyStateAction() {
        c_2.k(this, true) {
            // Passes the settings the helper holds now to callback kind 0, the same kind
            // onViewCreated uses with freshly loaded settings.
            alerts.AlertServiceCallback(0, this).invoke(alertServiceHelper.settings)
        }
    }

    /**
     * Rebuilds the rows on every change of settingsObservable, whatever the new value is.
     */
    val observer: Observer<in Boolean?> = Observer {
        refreshItems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields are set here, before onViewCreated and the other methods read them as
        // lateinit.
        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()
        alertServiceHelper = AlertServiceHelper.getInstance(d_2.t(this))

    }

    override fun onDestroyView() {
        // The observer was added with observeForever, which is not tied to a lifecycle, so it has
        // to be removed here or it would keep calling refreshItems after the view is gone.
        alertServiceHelper.settingsObservable.removeObserver(observer)
        alertServiceHelper.active.value = false
        // Resets the helper to empty settings, and clear().commit() then removes every key in its
        // preference file, alert_service_key included. The next visit therefore starts from a
        // fresh load.
        alertServiceHelper.settings = AlertSettings()
        alertServiceHelper.storage.preferences.edit().clear().commit()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alertServiceViewModel = e_2.p(this, ControlAppViewModel::class.java)
        e_2.p(this, VehicleViewModel2::class.java)

        // Registered before the load starts, so settings that arrive later trigger refreshItems.
        alertServiceHelper.settingsObservable.observeForever(observer)

        // Valet comes first, then geo fence, speed and time fence. saveAlertSettings builds
        // alertList in this order.
        supportAlertSettings = arrayListOf(
            1,
            0,
            2,
            3
           )

        // A missing key reads as -1, so engine idle is supported unless the stored value is
        // exactly 1.
        if (1 != appSetting.preferences.getInt("engine_idle_notification_support_type", -1)) {
            supportAlertSettings.add(4)
        }


        val alertDialogFragment = d_2.g0(this)
        val serviceViewModel = alertServiceViewModel

        // The success and error branches both pass helper.loadAlertSettings() to callback kind 0,
        // so the screen gets settings even when the chain fails. The error branch also logs the
        // message first.
        compositeDisposable.a(
            k_2(
                4,
                g(
                    serviceViewModel.connectionMonitor.observe(),
                    { device: Any? -> serviceViewModel.turnOnIgnitionOnTimeout(device) },
                    0
                ).i(MainLooperSchedulers.a())
            ) { alertDialogFragment.dismiss() }
                .m({
                    alerts.AlertServiceCallback(0, this).invoke(alertServiceHelper.loadAlertSettings())
                }) {
                    logger.error { "error ${it.message}" }
                    alerts.AlertServiceCallback(0, this).invoke(alertServiceHelper.loadAlertSettings())
                }
        )

    }


    /**
     * Settings and items are read before applyChange(-1), so they hold the state from before that
     * call. Items are read again after the call and used only as the source of detail text.
     */
    fun refreshItems() {
        val currentSettings: AlertSettings = alertServiceHelper.settings
        val orgItems = viewModel.items.value

        val newerSettings: AlertSettings = alertServiceHelper.applyChange(-1)
        val newItems = viewModel.items.value
        // Each item's detail lines start with the interval line, followed by lines for its type.
        newItems?.forEach { item ->
            val detailInfoStrings: MutableList<String> = ArrayList()
            val find: AlertModeSetting? = newerSettings.alertList.find { item.type == it.type }
            val interval = find?.interval
            // -1 shows as "--"; an interval of 10 shows as "10" followed by the minutes text.
            val intervalStr: String = if (interval != -1) {
                interval.toString()
            } else {
                "--"
            }
            detailInfoStrings.add(requireContext().getString(R.string.title_notification_interval, intervalStr) + requireContext().getString(R.string.txt_minutes))

            when (item.type) {
                1 -> {
                    val context = requireContext()
                    val valet: AlertValetSetting = newerSettings.valet
                    // Boundaries of 1000 or more are divided with integer division, so 2500 shows
                    // as "2". -1 shows as "--".
                    val boundaryString = (if (valet.boundary == -1) {
                        "--"
                    } else if (valet.boundary >= 1000) {
                        valet.boundary / 1000
                    } else {
                        valet.boundary
                    }).toString()
                    // With the feature flag on, codes 0 to 3 each pick a fixed unit. Any other
                    // code, or the flag being off, picks between two unit strings by whether the
                    // boundary is at least 1000. A unit of -1 shows as "--".
                    val boundaryUnitString: String = if (valet.boundaryUnit != -1) {
                        if (FeatureFlags.boundaryUnitEnabled) {
                            when (valet.boundaryUnit) {
                                0 -> "Feet"
                                1 -> context.getString(2131886134)
                                2 -> context.getString(2131886136)
                                3 -> context.getString(2131886776)
                                else -> if (valet.boundary >= 1000) context.getString(2131886134) else context.getString(2131886136)
                            }
                        } else {
                            if (valet.boundary >= 1000) context.getString(2131886134) else context.getString(2131886136)
                        }
                    } else {
                        "--"
                    }
                    val speedString = if (valet.speed == -1) "--" else valet.speed.toString()
                    // A unit of -1 shows as "--". A null unit uses its own string. Codes 1 and 2
                    // use specific strings, and any other code uses the default.
                    val speedUnitString: String = if (valet.speedUnit != -1) {
                        val unit = valet.speedUnit
                        if (unit != null) {
                            context.getString(
                                when (unit) {
                                    1 -> 2131886895
                                    2 -> 2131886873
                                    else -> 2131886875
                                }
                            )
                        } else {
                            context.getString(2131886135)
                        }
                    } else {
                        "--"
                    }
                    val idleTimeString = if (valet.idleTime == -1) "--" else valet.idleTime.toString()
                    val minutes: String = context.getString(R.string.txt_minutes)
                    detailInfoStrings.addAll(
                        arrayListOf(
                            context.getString(2131888757) + " : " + boundaryString + boundaryUnitString,
                            context.getString(2131888759) + " : " + speedString + speedUnitString,
                            context.getString(2131888758) + " : " + idleTimeString + minutes
                        )
                    )
                }
                2 -> {
                    val context = requireContext()
                    val speed: AlertSpeedSetting = newerSettings.speed
                    val speedString = if (speed.speed == -1) "--" else speed.speed.toString()
                    val speedUnitString: String = if (speed.speedUnit != -1) {
                        val unit = speed.speedUnit
                        if (unit != null) {
                            context.getString(
                                when (unit) {
                                    1 -> 2131886895
                                    2 -> 2131886873
                                    else -> 2131886875
                                }
                            )
                        } else {
                            context.getString(2131886135)
                        }
                    } else {
                        "--"
                    }
                    detailInfoStrings.addAll(
                        arrayListOf(context.getString(2131886120) + " : " + speedString + speedUnitString)
                    )
                }
                3 -> {
                    val context = requireContext()
                    val timeFence: AlertTimeFenceSetting = newerSettings.timeFence
                    // Exactly one time fence shows its day and its start to end times. Day codes 0
                    // to 7 each map to a string, and any other code shows "--". More than one
                    // shows a count string. Zero still adds an empty line.
                    val timeFenceString: String = if (timeFence.items.size == 1) {
                        val startTime = DateTimeFormats.format(14, null, timeFence.items[0].startTime.toDate(), false, false)
                        val endTime = DateTimeFormats.format(14, null, timeFence.items[0].endTime.toDate(), false, false)
                        val dayOfWeek = when (timeFence.items[0].dayOfWeek) {
                            0 -> context.getString(2131888725)
                            1 -> context.getString(2131888729)
                            2 -> context.getString(2131888730)
                            3 -> context.getString(2131888728)
                            4 -> context.getString(2131888723)
                            5 -> context.getString(2131888726)
                            6 -> context.getString(2131888727)
                            7 -> context.getString(2131888722)
                            else -> "--"
                        }
                        "$dayOfWeek $startTime ~ $endTime"
                    } else if (timeFence.items.size > 1) {
                        context.getString(2131886131, timeFence.items.size)
                    } else {
                        ""
                    }
                    detailInfoStrings.addAll(arrayListOf(timeFenceString))
                }
                4 -> {
                    val context = requireContext()
                    val idle: AlertIdleSetting = newerSettings.idle
                    var idleTimeString = "--"
                    // An idle time of -1 is shown as "--".
                    if (idle.idleTime != -1) {
                        idleTimeString = idle.idleTime.toString()
                    }
                    val minutes: String = context.getString(R.string.txt_minutes)
                    detailInfoStrings.addAll(
                        arrayListOf(context.getString(2131886120) + " : " + idleTimeString + minutes)
                    )
                }
                0 -> {
                    val context = requireContext()
                    val geoFence: AlertGeoFenceSetting = newerSettings.geoFence
                    val geoFenceStrings: MutableList<String> = ArrayList()
                    // More than one geo fence shows only a count string. Exactly one shows its
                    // name line and a radius line. An empty list adds no lines beyond the interval
                    // line.
                    if (geoFence.items.size > 1) {
                        geoFenceStrings.add(context.getString(2131886131, geoFence.items.size))
                    } else if (geoFence.items.size == 1) {
                        val boundary: Any = if (geoFence.items[0].boundary == -1) "--" else geoFence.items[0].boundary
                        // Only boundary unit 3 shows "mi"; every other value shows "km". For
                        // example, boundary 5 with unit 3 and transition 0 gives "Radius : 5mi ("
                        // followed by the transition string and ")".
                        val unit = if (geoFence.items[0].boundaryUnit == 3) "mi" else "km"
                        val transition = when (geoFence.items[0].transitionType) {
                            0 -> context.getString(2131887148)
                            1 -> context.getString(2131887149)
                            else -> "--"
                        }
                        val radius = "Radius : " + boundary + unit + " (" + transition + ")"
                        geoFenceStrings.add(context.getString(2131887147) + " : " + geoFence.items[0].name)
                        geoFenceStrings.add(radius)
                    }
                    detailInfoStrings.addAll(geoFenceStrings)
                }
                else -> {}
            }
            item.detailInfoStrings = detailInfoStrings
        }
        // Second pass: the rows from before applyChange have their toggles and details set from
        // the settings taken at the start. Every write goes through a safe call, so a type with no
        // matching row changes nothing.
        currentSettings.alertList?.forEach {
            var restorePrevToggle = false
            val orgItem = orgItems?.find { item -> it.type == item.type }


            // The previous toggle is restored only when the entry is disabled (0) and the row's
            // enabled value is not already false, including when it is null.
            if (it.enable == 0) {
                val enabled = orgItem?.enabled
                val matches = if (orgItem != null && enabled != null) {
                    (it.enable == 1) == enabled.value
                } else {
                    false
                }
                if (!matches) {
                    restorePrevToggle = true
                }
            }

            orgItem?.intervalTime = it.interval

            // The value restored here is read from isPrevToggleOn before the next step overwrites
            // it. For example, a saved enable of 0 with a row showing true and a previous toggle
            // of true leaves the row on, and the previous toggle then becomes false.
            orgItem?.enabled?.value = when {
                restorePrevToggle -> {
                    orgItem?.isPrevToggleOn?.value
                }
                else -> {
                    it.enable == 1
                }
            }

            orgItem?.isPrevToggleOn?.value = it.enable == 1
            orgItem?.showDetails?.value = it.enable == 1

            // Takes the detail lines built above for the same type, or an empty list when no
            // rebuilt item matches.
            orgItem?.detailInfoStrings = newItems?.run {
                val find = this.find { srv ->
                    it.type == srv.type
                }
                find?.detailInfoStrings
            } ?: emptyList()
        }
        // Writes the updated rows from before applyChange back as the shown items.
        viewModel.items.value = orgItems
    }

    override fun onResume() {
        super.onResume()
        // Does nothing before the first save, because the first rows come from the load started in
        // onViewCreated.
        if (firstLoad.not()) {
            refreshItems()
        }
    }

    // The alert setting screens, opened by the alert type of the row (see AlertNavigationLambda).
    private fun gotoGeoFenceAlertServiceFragment() = alerts.AlertNavigationLambda(0, this).invoke()
    private fun gotoValetAlertServiceFragment() = alerts.AlertNavigationLambda(1, this).invoke()
    private fun gotoSpeedAlertServiceFragment() = alerts.AlertNavigationLambda(2, this).invoke()
    private fun gotoTimeFenceAlertServiceFragment() = alerts.AlertNavigationLambda(3, this).invoke()
    private fun gotoIdleAlertServiceFragment() = alerts.AlertNavigationLambda(4, this).invoke()

    /** The screen's log, with the message built only when it is written. */
    private object logger {
        fun warning(message: () -> String) = app.AppUtils.logWarn(message())
        fun error(message: () -> String) = app.AppUtils.logError(message(), null)
    }
}
