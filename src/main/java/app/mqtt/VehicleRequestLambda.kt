/*
 * Builds the completable for one vehicle setup path, chosen by `kind`, for a given vehicle number
 * and tid. Kind 0 requests vehicle meta in `CarBrandRequestFunction` mode 1, passes the response
 * to `VehicleMetaLambda`, routes errors to `ErrorHandler`, and combines the result with the
 * manager's connection observation. Any other kind sends a `VehicleRequestFunction` request and
 * switches to that connection observation through `MaybeSwitchFunction`.
 */
package app.mqtt

import La.X_2
import Ba.F_2

import android.content.Context

import handlers.ErrorHandler

import hmns.global.mobile.repositories.FunctionAdapter

import app.viewmodel6.CarBrandRequestFunction
import app.viewmodel6.LambdaAdapter

import requests.VehicleRequestFunction

class VehicleRequestLambda(val service:MqttManager, val vehicleNo:String, val tid:String, val context:Context, val kind:Int) : kotlin.jvm.internal.Lambda<Any>(1), Function1<Any,Any>{
    override fun invoke(value:Any):Any
    {
        when(kind)
        {
            0->{
                val settingsStore = service.settingsStore
                val session = settingsStore.pushRegistrar.current()
                val brandRequest = CarBrandRequestFunction(settingsStore, vehicleNo, tid, 1)
                val request = Pa.g(session, LambdaAdapter(brandRequest, 22), 0)
                val metaHandler = FunctionAdapter(VehicleMetaLambda(service, vehicleNo, tid), 21)
                val metaCompletable = Ka.a_2(5, request, metaHandler)
                val errorHandler = FunctionAdapter(ErrorHandler(24, service, vehicleNo, tid), 22)
                val handledCompletable = Ka.a_2(3, metaCompletable, errorHandler)
                // The connection is observed with the same context and a true flag in both kinds.
                val connection = D5.i_2(service.observeConnection(context, true).r())
                // If the completable is an `Ia.b_2`, its `d()` supplies the stream directly.
                // Otherwise `Ka.q_2` wraps it, so that either form can be combined with the
                // connection stream.
                val observable: Ba.AppFlowable<*> = if ((handledCompletable as Any) is Ia.b_2) ((handledCompletable as Any) as Ia.b_2).d() else Ka.q_2(0, handledCompletable)
                val concatenated = X_2(observable, connection, 2)
                return Ka.c_2(3, concatenated)
            }
            else-> {
                val settingsStore = service.settingsStore
                val session = settingsStore.pushRegistrar.current()
                val request = VehicleRequestFunction(settingsStore, vehicleNo, tid)
                val requestAdapter = LambdaAdapter(request, 20)
                // The request's result feeds `MaybeSwitchFunction`, which holds the connection
                // observation. `Ka.c_2` with argument 4 then wraps the combined stream as the
                // return value.
                val combined: F_2<Any> = Pa.g(session, requestAdapter, 0).k(app.rxbridge.MaybeSwitchFunction(service.observeConnection(context, true).r()))
                return Ka.c_2(4, combined)
            }
        }

    }
}
