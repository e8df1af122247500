/*
 * Loads a daily trip in two Rx steps. Mode 0 turns a command response into a Single that waits on
 * MQTT. Other modes expand each trip of a DailyTrip, collect the results and pass them with the
 * DailyTrip to a further function. The waiting Single is this class built with mode 2, whose
 * subscribe wires a 120-second timer and the MQTT status stream to the emitter.
 */
package hmns.global.mobile.repositories

import android.content.Context

import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.trip.DailyTrip

import app.functions.CapturingFunction
import app.lambda.LambdaFunction
import app.mqtt.MqttManager
import app.mqtt.MqttResponseLambda
import app.mqtt.BufferOptionsFactory
import app.ev.viewmodel.SwitchCallback
import app.support.util.CommonUtils
import app.push.tasks.VideoPlaybackArgs
import support.ConsumerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

class DailyTripLoader(
    private val repository: VehicleRepository,
    private val context: Context,
    private val mode: Int
) : Function<Any, Any>, SingleOnSubscribe<Any> {

    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> { // レスポンスは使わず、MQTT の応答を待つ Single を返す
                val response = t as BaseResponse<*>
                // The response is cast but never read; what the returned Single emits comes from
                // the status stream set up in subscribe.
                Single.create(DailyTripLoader(repository, context, 2)) // mode=2のSingleOnSubscribeとして動作
            }
            else -> { // トリップごとに処理した後、DailyTrip を返す
                val dailyTrip = t as DailyTrip
                val tripList = dailyTrip.tripList

                // flatMap may interleave the per-trip results, so toList gathers them in the order
                // they arrive.
                Observable.fromIterable(tripList)
                    .flatMap(VideoPlaybackArgs(9, repository, dailyTrip, context) as Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                    .toList()
                    .flatMap(CapturingFunction(29, dailyTrip))
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val mqttManager = MqttManager.getInstance(context)
        // Status events reach the caller's emitter through SessionExpireHandler rather than
        // directly.
        val mqttEmitter = SessionExpireHandler(emitter)

        // Disposing the previous timer and status subscriptions first leaves one pending command
        // per manager, so a new call cancels the old wait instead of running beside it.
        mqttManager.commandDisposable?.dispose()

        // After 120 seconds the timer's consumer runs on the main thread with the manager; keeping
        // it in commandDisposable lets the next call cancel it.
        val timeoutTimer = Single.timer(120L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerAdapter(MqttResponseLambda(mqttManager, 5), 15))
        mqttManager.compositeDisposable.add(timeoutTimer)
        mqttManager.commandDisposable = timeoutTimer

        mqttManager.statusDisposable?.dispose()
        val statusSubject1 = mqttManager.statusSubject
        val listener = SwitchCallback(3, mqttEmitter)
        val statusDisposable =
            CommonUtils.subscribeBy(statusSubject1, listener, BufferOptionsFactory.ERROR_LOGGER, LambdaFunction(17, mqttManager, mqttEmitter))
        mqttManager.compositeDisposable.add(statusDisposable)
        mqttManager.statusDisposable = statusDisposable
    }
}
