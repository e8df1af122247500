/*
 * Holds the alert settings for the process: the constructor parses them from the
 * "alert_service_key" preference, falling back to a fresh AlertSettings, and builds the spinner
 * options; loadAlertSettings rereads them and records their text as unchanged; save writes them
 * back as JSON. save and refresh both hand settingsLive whether the settings' toString text
 * differs from originSnapshot, so that snapshot has to be set by loadAlertSettings or
 * settingsSnapshot first. applyChange runs the AppUtils interval helpers on the object read back
 * from a JSON round trip of settings.
 */
package alerts

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.C_2
import app.AppUtils
import app.adapter.DelegatingAdapter
import app.banner.SpinnerEntry
import app.support.AppServiceFactory
import hmns.global.server.model.alert.AlertSettings
import json.JsonConverter

class AlertServiceHelper(application: Application) {
    val application: Application
    val preferences: DelegatingAdapter
    /**
     * loadAlertSettings replaces it; the popup handlers edit its alerts in place before calling
     * save.
     */
    var settings: AlertSettings
    var originSnapshot: String
    val settingsLive: C_2<Boolean>
    /**
     * Same object as settingsLive.
     */
    val settingsObservable: C_2<Boolean>
    val options: ArrayList<SpinnerEntry>

    companion object {
        @Volatile
        @JvmField
        var instance: AlertServiceHelper? = null

        @JvmField
        val DEFAULT_VALUES = AppServiceFactory(21)

        /** The one helper of the process, made on first use. */
        @JvmStatic
        fun getInstance(application: android.app.Application): AlertServiceHelper =
            DEFAULT_VALUES.getAlertServiceHelper(application)
    }

    init {
        this.application = application
        preferences = DelegatingAdapter(application)

        val prefs = preferences.sharedPreferences as SharedPreferences
        var parsed: AlertSettings? = null
        // A missing key or a parse exception both leave parsed null, so the helper starts from a
        // default AlertSettings.
        val raw = prefs.getString("alert_service_key", null)
        if (raw != null) {
            parsed = try {
                JsonConverter().fromJson(AlertSettings::class.java, raw) as AlertSettings?
            } catch (e: Exception) {
                null
            }
        }
        settings = parsed ?: AlertSettings()

        originSnapshot = ""

        val live = C_2<Boolean>()
        settingsLive = live
        settingsObservable = settingsLive

        val context = this.application
        val built = ArrayList<SpinnerEntry>()
        val types = V2LType.OPTIONS
        val iterator = types.iterator()
        while (iterator.hasNext()) {
            // Types 1 and 2 get fixed labels, and any other type gets a formatted one, e.g. 3
            // gives getString(global_msg_h3_prefix_unit_h, 3). The label fills both text slots of
            // SpinnerEntry.
            val type = (iterator.next() as Number).toInt()
            val entry = when (type) {
                1 -> {
                    val lbl = context.getString(R.string.map_list_category_chip11)
                    SpinnerEntry(type, lbl, lbl)
                }
                2 -> {
                    val lbl = context.getString(R.string.map_option_change_city_off)
                    SpinnerEntry(type, lbl, lbl)
                }
                else -> {
                    val lbl = context.getString(R.string.global_msg_h3_prefix_unit_h, type)
                    SpinnerEntry(type, lbl, lbl)
                }
            }
            built.add(entry)
        }
        options = built
    }

    fun applyChange(kind: Int): AlertSettings {
        val converter = JsonConverter()
        val copyJson = converter.serialize(AlertSettings::class.java, settings)
        val copy = JsonConverter().fromJson(AlertSettings::class.java, copyJson) as AlertSettings?
        if (copy != null) {
            // kind -1 runs all five helpers, 0 to 4 run one each, and any other kind returns the
            // round-tripped settings unchanged.
            when (kind) {
                -1 -> {
                    AppUtils.applyValetIntervals(copy)
                    AppUtils.applyGeoFenceIntervals(copy)
                    AppUtils.applySpeedIntervals(copy)
                    AppUtils.applyTimeFenceIntervals(copy)
                    AppUtils.applyAlertIntervals(copy)
                }
                0 -> {
                    AppUtils.applyGeoFenceIntervals(copy)
                }
                1 -> {
                    AppUtils.applyValetIntervals(copy)
                }
                2 -> {
                    AppUtils.applySpeedIntervals(copy)
                }
                3 -> {
                    AppUtils.applyTimeFenceIntervals(copy)
                }
                4 -> {
                    AppUtils.applyAlertIntervals(copy)
                }
            }
        } else {
            return AlertSettings()
        }
        return copy
    }

    fun save() {
        // The changed check compares toString text, not the stored JSON.
        val current = settings.toString()
        AppUtils.logDebug("origin = $originSnapshot")
        AppUtils.logDebug("changed = $current")

        val converter = JsonConverter()
        val pid = settings
        val snapshot = converter.toJson(pid)

        val editor = (preferences.sharedPreferences as SharedPreferences).edit()
        // commit writes synchronously, so the preference holds the new JSON before the flag below
        // goes out.
        editor.putString("alert_service_key", snapshot).commit()

        // compareTo is non-zero exactly when the strings differ, so this passes true when the text
        // has moved away from the snapshot and false when it matches.
        settingsLive.j(originSnapshot.compareTo(current) != 0)
    }
    /** The settings text save compares against, as the alert list screen sets it when it replaces the settings. */
    var settingsSnapshot: String
        get() = originSnapshot
        set(value) {
            originSnapshot = value
        }

    /** Where the settings JSON is kept ("alert_service_key" of these preferences). */
    val storage: Storage
        get() = Storage(preferences.sharedPreferences as SharedPreferences)

    /**
     * storage builds a new one on each read.
     */
    class Storage(val preferences: SharedPreferences)

    /** True while the alert list screen shows the settings; its view clears it when it goes. */
    val active = C_2<Boolean>(false)

    /** Publishes the changed flag again, so the screens observing it rebuild from the current settings. */
    fun refresh() {
        settingsLive.j(originSnapshot.compareTo(settings.toString()) != 0)
    }

    /**
     * Reads the stored settings again (a fresh AlertSettings when none are stored or they don't parse),
     * takes them as the unchanged state, tells the observers and returns them.
     */
    fun loadAlertSettings(): AlertSettings {
        val raw = storage.preferences.getString("alert_service_key", null)
        val parsed = if (raw == null) null else try {
            JsonConverter().fromJson(AlertSettings::class.java, raw) as AlertSettings?
        } catch (e: Exception) {
            null
        }
        settings = parsed ?: AlertSettings()
        // Taken after the reassignment, so the refresh below compares the snapshot with text from
        // the same object.
        originSnapshot = settings.toString()
        active.j(true)
        refresh()
        return settings
    }
}
