package com.bumptech.glide

import androidx.fragment.app.Fragment
import hmns.global.server.model.cpw.ProfileItem

/**
 * The screens' feature gate and error popup under the name some screens call ([c_2.i], [c_2.i0]).
 */
object FragmentErrorHandlers {
    /** Runs onEnabled when the feature is on; otherwise tells the user it is off and runs onDisabled. */
    @JvmStatic
    fun runIfEnabled(fragment: Fragment, enabled: Boolean, onEnabled: Function0<*>, onDisabled: Function0<*>?) =
        c_2.i(fragment, enabled, onEnabled, onDisabled)

    /** Shows the error's popup (or the network-check text) and runs onEnd when it is closed. */
    @JvmStatic
    fun handleError(fragment: Fragment, error: Throwable?, onEnd: Function0<*>?) = c_2.i0(fragment, error, onEnd)

    /**
     * Reads the active vehicle and hands its id to onVehicle, a failure to onError ([c_2.d]): the
     * map then loads the vehicle's navigation profile with it.
     */
    @JvmStatic
    fun loadLocalData(fragment: Fragment, onVehicle: Function1<Nothing, *>, onError: Function1<Nothing, *>, onNoVehicle: Function0<*>?) =
        c_2.d(fragment, onVehicle, onError, onNoVehicle)

    /** Opens the place's detail screen ([c_2.g0]). */
    @JvmStatic
    fun showPoiDetail(fragment: Fragment, poi: app.mainmap.SearchPoiItem, requestCode: Int?) = c_2.g0(fragment, poi, requestCode)

    /**
     * The server's UTC saved time (ISO-8601, e.g. 2024-01-31T12:00:00Z) in the device's zone as
     * "yyyy-MM-dd HH:mm:ss"; text that does not read as such a time is returned as it is.
     */
    @JvmStatic
    fun formatUtcTime(utc: String): String =
        try {
            val iso = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US)
            iso.timeZone = java.util.TimeZone.getTimeZone("UTC")
            e_2.a0(iso.parse(utc), "yyyy-MM-dd HH:mm:ss", null) ?: utc
        } catch (e: java.text.ParseException) {
            utc
        }

    /** A hash of the value's sent (Gson) fields, to tell whether the address book or history has changed since. */
    @JvmStatic
    fun computeHashKey(value: Any?): Long = Y4.Gson().toJson(value).hashCode().toLong()

    /**
     * The item as sent for an add: a copy of all its fields without the local edit marks; the
     * home and office slots (homeOrOffice) too carry the picked place's name (szName).
     */
    @JvmStatic
    fun toAddItem(item: ProfileItem, @Suppress("UNUSED_PARAMETER") homeOrOffice: Boolean): ProfileItem {
        val copy = Y4.Gson().fromJson(Y4.Gson().toJson(item), ProfileItem::class.java)
        copy.setEditType(null)
        copy.setEditStatus(null)
        return copy
    }

    /**
     * The item as sent for an edit: its index, the fields an edit changes (phone, names, date,
     * see ProfilePresentInfo's merge); the home and office slots (homeOrOffice) carry no name.
     */
    @JvmStatic
    fun toEditItem(item: ProfileItem, homeOrOffice: Boolean): ProfileItem {
        val edit = ProfileItem()
        edit.setArrIdx(item.getArrIdx())
        edit.setSzTelNumber(item.getSzTelNumber())
        if (!homeOrOffice) {
            edit.setSzName(item.getSzName())
            edit.setSzNewName(item.getSzNewName())
        }
        edit.setnYear(item.getnYear())
        edit.setnMonth(item.getnMonth())
        edit.setnDay(item.getnDay())
        edit.setnHour(item.getnHour())
        edit.setnMin(item.getnMin())
        edit.setnSec(item.getnSec())
        return edit
    }
}
