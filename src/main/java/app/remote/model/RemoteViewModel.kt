package app.remote.model

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.C_2
import api.VehicleControlApi
import app.viewmodel6.ReservationViewModel
import app.base.OneShotEvent
import app.dispatch.ServiceBundle
import app.locale.FeatureFlags
import app.mainstatus.LiveDataHolder
import app.mainstatus.LiveDataOwner
import app.net.error.ErrorMapper
import app.net.error.ServiceException
import app.observable.StreamOperator
import app.rx.SingleTask
import app.settings.AppSettings
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import com.airbnb.lottie.LottieAnimationView
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.mobile.repositories.ControlCommand
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.UserRepository
import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import main.NoticeDelegate
import main.NoticeSource

/**
 * The remote screens' state (LiveData) and the remote-control commands. Each command reads the
 * stored control token, sends the request to the vehicle-control API and reports the result on
 * [commandEvents]; a status request reports on [statusEvents]. LiveDataOwner and NoticeSource
 * calls go to the delegates passed in, so their state is shared with anyone else holding them.
 * It is the reservation view-model too (the schedule and climate requests the remote screens run).
 */
class RemoteViewModel(
    application: Application,
    mainStatusDelegate: LiveDataHolder,
    noticeDelegate: NoticeDelegate,
) : ReservationViewModel(application), ItemAction, LiveDataOwner by mainStatusDelegate,
    NoticeSource by noticeDelegate {

    /** The form the controllers and the view-model factory use: delegates of its own. */
    constructor(application: Application) : this(application, LiveDataHolder(), NoticeDelegate())

    val errorLiveData: C_2<Any> = C_2<Any>()

    val connectionLiveData: C_2<Any> = C_2<Any>()

    val scheduleLiveData: C_2<Any> = C_2<Any>()
    val chargeOnLiveData: C_2<Any> = C_2<Any>()
    val powerLiveData: C_2<Any> = C_2<Any>()
    val modeLiveData: C_2<Any> = C_2<Any>()
    val fanSpeedLiveData: C_2<Any> = C_2<Any>()
    /**
     * Unlike the Any holders above, this one is given ChargeType.None right after creation.
     */
    val chargeTypeLiveData: C_2<ChargeType> = C_2<ChargeType>().apply { j(ChargeType.None) }
    val timerLiveData: C_2<Boolean> = C_2<Boolean>(false)


    val refreshLiveData: C_2<Any> = C_2<Any>()
    val itemSelectEvent: C_2<Any> = C_2<Any>()
    val loadingLiveData: C_2<Any> = C_2<Any>()
    val stateLiveData: C_2<Any> = C_2<Any>()

    val disconnectedLiveData: C_2<Boolean> = C_2<Boolean>(false)
    override fun selectItem(item: RemoteItem, animationView: LottieAnimationView) {
        // The item and animation view travel as one Pair inside a OneShotEvent, so observers must
        // unwrap both.
        itemSelectEvent.j(OneShotEvent(Pair(item, animationView)))
    }

    private val controlApi: VehicleControlApi by lazy { (providers.third as RealApiStore).getControlUseTokenApi() }
    private val errorMapper: ErrorMapper by lazy { providers.first as ErrorMapper }

    /** Requests in flight; a new command is refused while one runs. */
    val pollingState = PollingState()

    private val statusSubject = PublishSubject.create<Any>()
    private val commandSubject = PublishSubject.create<Any>()

    /** The vehicle status each status request brings back. */
    fun statusEvents(): StreamOperator = StreamOperator(statusSubject, Predicate { true }, 0)

    /** The command of each request the vehicle accepted. */
    fun commandEvents(): StreamOperator = StreamOperator(commandSubject, Predicate { true }, 0)

    /** The control token of the registered vehicle, for requests made without a screen. */
    val remoteSource = RemoteSource()

    /** The same token source, under the name the EV-service screens read it by. */
    val authRepository: RemoteSource get() = remoteSource

    inner class RemoteSource {
        fun requestRemote(): SingleTask = controlToken()
        fun getAuthToken(): SingleTask = controlToken()
    }

    class PollingState {
        private val running = AtomicInteger()
        fun isRunning(): Boolean = running.get() > 0
        internal fun start() { running.incrementAndGet() }
        internal fun finish() { running.decrementAndGet() }
    }

    /**
     * The stored control token of the registered vehicle. No registered vehicle fails with
     * vehicle.unregistered; no stored token fails as the error mapper reports it.
     */
    private fun controlToken(): SingleTask {
        val database = providers.fourth as AppDatabase
        val device: Maybe<Any> = Maybe.wrap(database.getPushDeviceDao().findPushDevice() as MaybeSource<Any>)
        val token = device
            .switchIfEmpty(Single.error(ServiceException("vehicle.unregistered", "")))
            .flatMap { found ->
                val pushDevice = found as PushDevice2
                if (pushDevice.registeredVehicleId == null) {
                    Single.error(ServiceException("vehicle.unregistered", ""))
                } else {
                    Maybe.wrap(userRepository.loadControlToken(pushDevice) as MaybeSource<Any>).toSingle()
                }
            }
            .onErrorResumeNext { Single.error(errorMapper.toServiceException(it)) }
        return SingleTask(token)
    }

    /** The control token for a command started from [context]. */
    fun authorize(context: Context): SingleTask = controlToken()

    /**
     * Authorizes, sends the request [request] builds, checks the answer and reports [command] on
     * commandEvents. A retCode other than "S" fails with the answer's resCode.
     */
    private fun send(command: Any, request: (ControlTokenEntry) -> SingleSource<*>): SingleTask {
        val call = authorize(getApplication<Application>())
            .flatMap { token -> Single.wrap(request(token as ControlTokenEntry) as SingleSource<Any>) }
            .map { answer -> checked(answer) }
            .doOnSuccess { commandSubject.onNext(command) }
            .onErrorResumeNext { Single.error(errorMapper.toServiceException(it)) }
            .doOnSubscribe { pollingState.start(); loadingLiveData.k(true) }
            .doFinally { pollingState.finish(); loadingLiveData.k(false) }
        return SingleTask(call)
    }

    private fun checked(answer: Any): Any {
        val response = answer as? BaseResponse<*> ?: return answer
        if (response.retCode != null && response.retCode != "S") {
            throw ServiceException(response.resCode ?: "", response.resultDescription)
        }
        return response
    }

    private fun body(token: ControlTokenEntry, command: ControlCommand): Map<String, Any> =
        @Suppress("UNCHECKED_CAST")
        (if (FeatureFlags.useNewApi) ControlRepository.buildCommandMap(command)
        else ControlRepository.buildDeviceActionMap(token.deviceId, command)) as Map<String, Any>

    private fun actionBody(token: ControlTokenEntry, action: String): Map<String, Any> =
        body(token, ControlCommand(action, action))

    private fun playSound(context: Context, resource: Int) {
        MediaPlayer.create(context, resource)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    fun remoteStart(context: Context): SingleTask = send("engine_start") { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Engine(t.controlToken, t.vehicleId, actionBody(t, "start"))
        else controlApi.controlEngine(t.controlToken, t.vehicleId, actionBody(t, "start"))
    }

    fun remoteStop(context: Context): SingleTask = send(ChargeSettings.ENGINE_STOP) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Engine(t.controlToken, t.vehicleId, body(t, ChargeSettings.ENGINE_STOP))
        else controlApi.controlEngine(t.controlToken, t.vehicleId, body(t, ChargeSettings.ENGINE_STOP))
    }

    /** Locks or unlocks the doors; the [sound] resource plays once the vehicle accepted it. */
    fun doorCommand(context: Context, sound: Int, command: ChargeSettings): SingleTask {
        val request = send(command) { t ->
            if (FeatureFlags.useNewApi) controlApi.controlCcs2Door(t.controlToken, t.vehicleId, body(t, command))
            else controlApi.controlDoor(t.controlToken, t.vehicleId, body(t, command))
        }
        return SingleTask(request.doOnSuccess { playSound(context, sound) })
    }

    fun windowCommand(context: Context, command: ChargeSettings): SingleTask = send(command) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Window(t.controlToken, t.vehicleId, body(t, command))
        else controlApi.controlWindow(t.controlToken, t.vehicleId, body(t, command))
    }

    /**
     * Moves the windows to [window] and the curtain to [curtain] (1 open, 0 close, 2 vent); a null
     * part is left as it is. Both given: the window request goes first.
     */
    fun windowControl(context: Context, window: Int?, curtain: Int?): SingleTask {
        val requests = ArrayList<SingleTask>()
        if (window != null) {
            requests.add(send("window_$window") { t ->
                val data = mapOf<String, Any>("command" to window)
                if (FeatureFlags.useNewApi) controlApi.controlCcs2Window(t.controlToken, t.vehicleId, data)
                else controlApi.controlWindow(t.controlToken, t.vehicleId, data)
            })
        }
        if (curtain != null) {
            requests.add(send("curtain_$curtain") { t ->
                val data = mapOf<String, Any>("command" to curtain)
                if (FeatureFlags.useNewApi) controlApi.controlCcs2WindowCurtain(t.controlToken, t.vehicleId, data)
                else controlApi.controlWindowCurtain(t.controlToken, t.vehicleId, data)
            })
        }
        return SingleTask(Single.concat(requests).lastOrError())
    }

    fun chargeCommand(context: Context, command: ChargeSettings): SingleTask = send(command) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Charge(t.controlToken, t.vehicleId, body(t, command))
        else controlApi.controlCharge(t.controlToken, t.vehicleId, body(t, command))
    }

    fun lightCommand(context: Context): SingleTask = send(ChargeSettings.LIGHT) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Light(t.controlToken, t.vehicleId, body(t, ChargeSettings.LIGHT))
        else controlApi.controlLight(t.controlToken, t.vehicleId, body(t, ChargeSettings.LIGHT))
    }

    fun lightHornCommand(context: Context): SingleTask = send(ChargeSettings.HORN_LIGHT) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2HornLight(t.controlToken, t.vehicleId, body(t, ChargeSettings.HORN_LIGHT))
        else controlApi.controlHorn(t.controlToken, t.vehicleId, body(t, ChargeSettings.HORN_LIGHT))
    }

    /** Starts the emergency alarm. */
    fun emergencyOn(context: Context): SingleTask = send("alarm_start") { t ->
        controlApi.controlAlarm(t.controlToken, t.vehicleId, actionBody(t, "start"))
    }

    fun emergencyOff(context: Context): SingleTask = send("alarm_stop") { t ->
        controlApi.controlAlarm(t.controlToken, t.vehicleId, actionBody(t, "stop"))
    }

    fun portDoorCommand(context: Context, command: ChargeSettings): SingleTask = send(command) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2PortDoor(t.controlToken, t.vehicleId, body(t, command))
        else controlApi.controlPortDoor(t.controlToken, t.vehicleId, body(t, command))
    }

    /** Asks the vehicle for its status; the status goes to stateLiveData and statusEvents. */
    fun vehicleStatus(context: Context): SingleTask {
        val request = authorize(context)
            .flatMap { token ->
                val t = token as ControlTokenEntry
                val call: SingleSource<*> = if (FeatureFlags.useNewApi) controlApi.getCcs2CarStatus(t.controlToken, t.vehicleId)
                else controlApi.getVehicleStatus(t.controlToken, t.vehicleId)
                Single.wrap(call as SingleSource<Any>)
            }
            .map { answer -> (checked(answer) as? BaseResponse<*>)?.data ?: answer }
            .doOnSuccess { status -> stateLiveData.k(status); statusSubject.onNext(status) }
            .onErrorResumeNext { Single.error(errorMapper.toServiceException(it)) }
            .doOnSubscribe { pollingState.start() }
            .doFinally { pollingState.finish() }
        return SingleTask(request)
    }

    /** Starts the climate control (the temperature endpoint's start action). */
    fun startClimate(context: Context): SingleTask = send("climate_start") { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Temperature(t.controlToken, t.vehicleId, actionBody(t, "start"))
        else controlApi.controlTemperature(t.controlToken, t.vehicleId, actionBody(t, "start"))
    }

    fun stopClimate(context: Context): SingleTask = send("climate_stop") { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2Temperature(t.controlToken, t.vehicleId, actionBody(t, "stop"))
        else controlApi.controlTemperature(t.controlToken, t.vehicleId, actionBody(t, "stop"))
    }

    /** The commands above under the names the home-screen widget calls them by. */
    fun startEngine(context: Context): SingleTask = remoteStart(context)
    fun stopEngine(context: Context): SingleTask = remoteStop(context)
    fun controlDoor(context: Context, sound: Int, command: ChargeSettings): SingleTask = doorCommand(context, sound, command)
    fun controlWindow(context: Context, command: ChargeSettings): SingleTask = windowCommand(context, command)
    fun controlCharge(context: Context, command: ChargeSettings): SingleTask = chargeCommand(context, command)
    fun flashLight(context: Context): SingleTask = lightCommand(context)
    fun hornLight(context: Context): SingleTask = lightHornCommand(context)
}
