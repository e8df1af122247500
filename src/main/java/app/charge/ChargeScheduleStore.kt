/*
 * Stores one charge schedule payload as a JSON string under a single preferences key, and reads it
 * back. The store is reached through getInstance, which calls AppHelper's getCacheInstance with
 * the application context. Each constructor fills storage with a different kind of object, and
 * getChargeSchedule and setChargeSchedule cast it to PollingPreferences on every call.
 */
package app.charge

import android.app.Application
import android.content.Context
import app.dispatch.ServiceBundle
import app.holder.DataHolder
import app.json.JsonConverter
import app.poll.PollingLiveData
import hmns.global.mobile.application.MyApplication
import hmns.global.server.model.reservation.ChargeSchedulePayload

class ChargeScheduleStore {

    /**
     * Typed Any because each constructor puts a different object here; the schedule methods below
     * need it to be the PollingPreferences that the Application constructor sets.
     */
    val storage: Any

    constructor(owner: androidx.lifecycle.ViewModelStoreOwner) {
        storage = DataHolder(0)
    }

    /** The app settings, where the unit setting screen reads the stored unit (the context constructor's; null otherwise). */
    var appSetting: Any? = null
        private set

    /**
     * Both values come from the application's ServiceBundle, so context.applicationContext has to
     * be a MyApplication for the casts to hold.
     */
    constructor(context: Context) {
        storage = ServiceBundle.getInstance(context.applicationContext as MyApplication).pollTracker as PollingLiveData
        appSetting = ServiceBundle.getInstance(context.applicationContext as MyApplication).appSetting
    }

    companion object {
        @Volatile
        @JvmField
        var instance: ChargeScheduleStore? = null

        /** Makes the one store of the application (AppHelper.getCacheInstance). */
        @JvmField
        val converter = AppHelper()

        /** The one store of the application that [context] belongs to. */
        @JvmStatic
        fun getInstance(context: Context): ChargeScheduleStore =
            converter.getCacheInstance(context.applicationContext as Application)

        /**
         * manager is the same Access object as provider, so both names lead to getInstance.
         */
        @JvmField
        val provider = Access()

        @JvmField
        val manager = provider
    }

    /** The application's store under the names some callers use. */
    class Access {
        fun get(context: Context): ChargeScheduleStore = getInstance(context)

        fun of(context: Context): ChargeScheduleStore = getInstance(context)
    }

    constructor(application: Application) {
        storage = PollingPreferences(application)
    }

    /**
     * A missing key and a payload that JsonConverter cannot parse both give null, so callers see
     * "no schedule" either way.
     */
    fun getChargeSchedule(): ChargeSchedulePayload? {
        val prefs = storage as PollingPreferences
        var result: Any? = null
        val json = prefs.preferences.getString("KEY_CHARGE_SCHEDULE_SETTING", null)
        if (json != null) {
            try {
                result = JsonConverter().fromJson(ChargeSchedulePayload::class.java, json)
            } catch (e: Exception) {
                // unreadable data counts as no schedule
            }
        }
        return result as ChargeSchedulePayload?
    }

    /**
     * A non-null payload replaces the stored JSON, and null removes the key, so the next
     * getChargeSchedule returns null; each edit is committed at once.
     */
    fun setChargeSchedule(payload: ChargeSchedulePayload?) {
        val prefs = storage as PollingPreferences
        if (payload != null) {
            val json = JsonConverter().toJson(payload)
            val editor = prefs.preferences.edit()
            editor.putString("KEY_CHARGE_SCHEDULE_SETTING", json).commit()
        } else {
            val editor = prefs.preferences.edit()
            editor.remove("KEY_CHARGE_SCHEDULE_SETTING").commit()
        }
    }

    /**
     * The load, save, update, refresh, setValue and reset names below only forward to
     * getChargeSchedule or setChargeSchedule.
     */
    fun loadChargeSchedule(): ChargeSchedulePayload? = getChargeSchedule()

    fun loadSchedule(): ChargeSchedulePayload? = getChargeSchedule()

    fun saveChargeSchedule(payload: ChargeSchedulePayload?) = setChargeSchedule(payload)

    fun saveSchedule(payload: ChargeSchedulePayload?) = setChargeSchedule(payload)

    fun update(payload: ChargeSchedulePayload?) = setChargeSchedule(payload)

    fun refresh(payload: ChargeSchedulePayload?) = setChargeSchedule(payload)

    fun setValue(payload: ChargeSchedulePayload?) = setChargeSchedule(payload)

    fun reset(payload: ChargeSchedulePayload?) = setChargeSchedule(payload)

    /** The stored schedule for a schedule poll; an empty payload when none is stored. */
    fun schedulePayload(): ChargeSchedulePayload = getChargeSchedule() ?: ChargeSchedulePayload()
}
