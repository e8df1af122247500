package com.google.firebase.messaging

import android.content.Context
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.profile.DriversLinkInfo
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/**
 * The small steps the app hands to its Rx chains and SDK calls, picked by [kind]:
 * as a Function (map) it takes the payload out of a server answer (BaseResponse data, a Retrofit
 * response's body; a non-2xx response fails with HttpException; other values pass on as they are);
 * as a BiFunction (zip, kinds 8-11) it pairs what the start-up checks read of the two results; as an SFMC ready listener (kind 1) it
 * takes the SDK once it is ready; a(context) gives the version name the app is installed with.
 */
class k_2(private val kind: Int) : Function<Any, Any>, BiFunction<Any, Any, Any>, SFMCSdkReadyListener {

    override fun apply(value: Any): Any = when (value) {
        is BaseResponse<*> -> value.data ?: throw NoSuchElementException("Response $kind has no data")
        is retrofit2.Response<*> -> {
            if (!value.isSuccessful) throw retrofit2.HttpException(value)
            value.body() ?: Unit
        }
        // The start-up check's drivers of the car (kind 12, a flatMap step): whether the account link is to be asked for.
        is DriversLinkInfo -> app.mainhome.PopupStepAction.DRIVER_LINK_CHECK.invoke(value)!!
        else -> value
    }

    /**
     * The start-up checks' pairs, in the order their steps read them (CheckFlowHandler): kinds 8 and 10 zip the
     * active vehicle with the user's profile into (user id, VIN); kinds 9 and 11 zip the push device with the profile
     * into (user id, vehicle id).
     */
    override fun apply(first: Any, second: Any): Any = when (kind) {
        8, 10 -> Pair((second as UserProfile2).userId, (first as Vehicle2).vin)
        9, 11 -> Pair((second as UserProfile2).userId, (first as PushDevice2).activeVehicleId)
        else -> Pair(first, second)
    }

    /** Kind 1 asks for the SDK on API 33+ once Salesforce is set up; nothing more is done with it. */
    override fun ready(sdk: SFMCSdk) {
    }

    @Suppress("DEPRECATION")
    fun a(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
