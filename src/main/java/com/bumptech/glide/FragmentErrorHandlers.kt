package com.bumptech.glide

import androidx.fragment.app.Fragment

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
}
