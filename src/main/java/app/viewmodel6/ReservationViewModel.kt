package app.viewmodel6

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import api.VehicleControlApi
import app.net.error.ErrorMapper
import app.net.error.ServiceException
import app.observable.StreamOperator
import app.rx.SingleTask
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.ControlCommand
import hmns.global.server.model.base.BaseResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

import hmns.global.server.model.reservation.ChargeSchedulePayload
import hmns.global.server.model.reservation.ReservationAirTemp
import hmns.global.server.model.reservation.ReservationChargeInfo
import hmns.global.server.model.reservation.ReservationChargeInfoDetail
import hmns.global.server.model.reservation.ReservationFatcSet
import hmns.global.server.model.reservation.ReservationInfo
import hmns.global.server.model.reservation.ReservationOffPeakInfo
import hmns.global.server.model.reservation.ReservationOffPeakTime
import hmns.global.server.model.reservation.ReservationTime

import callbacks.CallbackConsumer
import climate.ClimateRequestFactory
import app.charge.ErrorLogger
import app.charge.PlayerReleaseListener
import app.locale.FeatureFlags
import app.support2.AuthOptionsBuilder
import app.support2.TaggedHolder
import hmns.global.mobile.repositories.ChargeSettings
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.UserRepository
import hmns.global.mobile.repositories.VehicleRepository
import hmns.global.mobile.repositories.VehicleRepository2
import app.vehicle.model.ClimateSetting
import app.push.PushRegistrar
import app.settings.AppSettings
import app.support.util.CommonUtils
import tasks.RepositoryAction
import temperature.ImageFormatConfig

open class ReservationViewModel(application: Application) : BaseViewModel(application) {

   var soundEffectPlayer: AuthOptionsBuilder? = null
   val pushRegistrar = PushRegistrar(appContext)
   val vehicleRepository = VehicleRepository(appContext)
   val controlRepository = ControlRepository(appContext)
   val userRepository = UserRepository(appContext)
   val vehicleRepository2 = VehicleRepository2(appContext)
   val taggedHolder = TaggedHolder(appContext)
   val pinInputSubject = bb.h_2<Any>()
   val startedSubject = bb.h_2<Long>()

   /** The vehicle location store (its control token cache and error mapper), as the location request step reads it. */
   val settingsRepository: VehicleRepository2 get() = vehicleRepository2
   /** The repositories under the names the control steps read them by. */
   val reservationRepository: ControlRepository get() = controlRepository
   /** The IN control API and its error mapper, which the alternate-API air purifier status reads. */
   val airPollutionRepository = hmns.global.mobile.repositories.ControlDataSource(appContext)
   /** The surround-view/async control API (primary) and the error mapper (secondary) of the async requests. */
   val requestFactory = TaggedHolder(26, (appContext.apiStore as hmns.global.mobile.api.RealApiStore).getSVMApi(), appContext.errorMapper)
   val climateRepository: VehicleRepository get() = vehicleRepository
   /** The vehicle repository under the name the remote tab reads the device its stored charge schedule is for by. */
   val repository: VehicleRepository get() = vehicleRepository
   val chargeRepository: UserRepository get() = userRepository
   val pinInputRelay: bb.h_2<Any> get() = pinInputSubject
   val startedRelay: bb.h_2<Long> get() = startedSubject

   fun isInvalidTokenError(e: Throwable): Boolean = Companion.isInvalidTokenError(this, e)

   @JvmName("buildErrorMessageOf")
   fun buildErrorMessage(ctx: Context) = Companion.buildErrorMessage(ctx)

   fun playEffect(ctx: Context, resource: Int) = Companion.playEffect(this, ctx, resource)

   fun observePinInput() = run {
      // Only one subscriber is allowed. A second call fails this check and throws
      // IllegalStateException. Under backpressure only the newest value is kept.
      check(!pinInputSubject.d()) { "Already registered Pin input request observer. Only one!" }
      pinInputSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
   }

   fun observeStarted() = run {
      // Only one subscriber is allowed here too. A repeated call throws IllegalStateException.
      check(!startedSubject.d()) { "Already registered started request observer. Only one!" }
      startedSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
   }

   fun createRequestPipeline(): Ka.o {
      val vehicleRequest = Ma.e_2(4, pushRegistrar.loadVehicle(), RxFunctionAdapter(DeviceMapper(this, 2), 29))
      val t = Ka.a_2(4, vehicleRequest, ScopedMapper(DeviceMapper(this, 3), 0))

      return Ka.o(t, ErrorLogger(19), Ha.RxHelpers.c)
   }

   fun prepareRequest(ctx: Context) = createRequestPipeline().f(
         Ma.e_2(4, pushRegistrar.loadVehicle(), RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 6), 21))
   )

   /** [prepareRequest] under the names the EV and schedule screens call it by. */
   fun prepareCommand(ctx: Context) = prepareRequest(ctx)
   fun prepareRemoteCommand(ctx: Context) = prepareRequest(ctx)

   fun observeSettings() = createRequestPipeline().g(
         Pa.g(pushRegistrar.loadVehicle(), RxFunctionAdapter(DeviceMapper(this, 1), 23), 0)
   )

   /** The vehicle's climate setting as stored (a default one made from the vehicle when none is). */
   @Suppress("UNCHECKED_CAST")
   fun loadSettings(): Ba.F_2<ClimateSetting> =
      Pa.g(pushRegistrar.loadVehicle(), RxFunctionAdapter(DeviceMapper(this, 4), 7), 0) as Ba.F_2<ClimateSetting>
   fun loadWeeklySchedule(ctx: Context) = Ma.m_2(
         Ma.A_2(prepareRequest(ctx), Ha.RxHelpers.d, CallbackConsumer(ControlStartAction(this, ctx, 1, 0.toByte()), 12)),
         RxFunctionWrapper(ChargeSettingViewModel(this, ctx, 3), 27), 0
   ).retryIf(RxFunctionWrapper(DeviceMapper(this, 11), 28))
   fun loadScheduleList(ctx: Context) = Ma.m_2(prepareRequest(ctx), RxFunctionWrapper(ChargeSettingViewModel(this, ctx, 4), 9), 0)
      .retryIf(RxFunctionWrapper(DeviceMapper(this, 12), 10))
   fun loadReservationInfo(ctx: Context) = Ma.m_2(
         Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(ReservationFailureHandler(this, 1), 15), 0),
         RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 7), 16), 0
   ).resumeOnError(RxFunctionAdapter(ReservationFailureHandler(this, 2), 17))
   fun loadAirSchedule(ctx: Context) = Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 9), 3), 0)
      .resumeOnError(RxFunctionAdapter(ReservationFailureHandler(this, 5), 4))
   fun loadScheduleWithAir(ctx: Context) = Ma.m_2(
         Ma.m_2(
            Ma.A_2(prepareRequest(ctx), Ha.RxHelpers.d, CallbackConsumer(ControlStartAction(this, ctx, 4, 0.toByte()), 14)),
            RxFunctionAdapter(ReservationFailureHandler(this, 3), 18), 0
         ),
         RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 8), 19), 0
   ).resumeOnError(RxFunctionAdapter(ReservationFailureHandler(this, 4), 20))
   fun loadScheduleRange(ctx: Context, offset: Int?, count: Int?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionWrapper(DiskCache(this, offset, count, ctx, 1), 23), 0
   ).retryIf(RxFunctionWrapper(DeviceMapper(this, 13), 24))
   fun loadChargeSettings(ctx: Context) = Ma.m_2(
         Ma.A_2(prepareRequest(ctx), Ha.RxHelpers.d, CallbackConsumer(ControlStartAction(this, ctx, 5, 0.toByte()), 13)),
         RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 10), 8), 0
   ).resumeOnError(RxFunctionAdapter(ReservationFailureHandler(this, 6), 9))
   /**
    * The flag is read on every call, so each call follows whichever flow is current at that time.
    */
   fun loadScheduleForModel(ctx: Context) = if (FeatureFlags.alternateScheduleFlow) {
      Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 5), 10), 0)
         .retryIf(RxFunctionAdapter(DeviceMapper(this, 20), 11))
   } else {
      Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(DeviceMapper(this, 21), 13), 0)
         .retryIf(RxFunctionAdapter(DeviceMapper(this, 22), 14))
   }
   fun saveClimateInfo(climateInfo: ClimateSetting) =
      Ka.c_2(2, RepositoryAction(12, vehicleRepository, climateInfo)).l(ab.BackgroundSchedulers.c)
   fun saveScheduleByIndex(ctx: Context, i: Int, item: ChargeSettings?) = Ma.m_2(
         Ma.A_2(prepareRequest(ctx), Ha.RxHelpers.d, CallbackConsumer(ControlStartAction(this, ctx, i), 15)),
         RxFunctionAdapter(ControlRequestAction(this, item, ctx, 2), 24), 0
   ).retryIf(RxFunctionAdapter(DeviceMapper(this, 7), 25))
   fun saveChargeSchedule(ctx: Context, item: ChargeSettings?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionWrapper(ControlRequestAction(this, item, ctx, 0), 3), 0
   ).retryIf(RxFunctionWrapper(DeviceMapper(this, 5), 4))
   fun saveOffPeakSchedule(ctx: Context, item: ChargeSettings?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionWrapper(ControlRequestAction(this, item, ctx, 1), 19), 0
   ).retryIf(RxFunctionWrapper(DeviceMapper(this, 6), 20))
   fun saveAirSchedule(ctx: Context, item: ChargeSettings?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionAdapter(ControlRequestAction(this, item, ctx, 3), 5), 0
   ).retryIf(RxFunctionAdapter(DeviceMapper(this, 9), 6))

   // The remote-control commands and status requests (this view-model serves the remote screens too). Each command
   // reads the stored control token, sends the request to the vehicle-control API and reports the result on
   // commandEvents; a status request reports on statusEvents.

   /** Told when a command request starts (true) and ends (false); the remote screens show it. */
   protected open fun onCommandLoading(loading: Boolean) {}

   /** Told each status a status request brings back. */
   protected open fun onStatus(status: Any) {}

    internal val controlApi: VehicleControlApi by lazy { (providers.third as RealApiStore).getControlUseTokenApi() }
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

    /** The same source, under the name the EV-service screens read it by. */
    val authRepository: RemoteSource get() = remoteSource

    inner class RemoteSource {
        /** The control token, with the PIN asked when none is valid (as [authorize]). */
        fun requestRemote(): SingleTask = authorize(getApplication<android.app.Application>())

        /** The phone's push device (its active vehicle), which the EV settings' requests are made for. */
        fun getAuthToken(): SingleTask = SingleTask(pushDevice())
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
    private fun pushDevice(): Single<Any> {
        val database = providers.fourth as AppDatabase
        val device: Maybe<Any> = Maybe.wrap(database.getPushDeviceDao().findPushDevice() as MaybeSource<Any>).subscribeOn(ab.BackgroundSchedulers.c)
        return device.switchIfEmpty(Single.error(ServiceException("vehicle.unregistered", "")))
    }

    private fun controlToken(): SingleTask {
        val token = pushDevice()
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

    /**
     * The control token for a command started from [context]: the stored one, or one got with the PIN the user gives
     * when none is valid ([prepareRequest]).
     */
    fun authorize(context: Context): SingleTask = SingleTask(prepareRequest(context).toSingle())

    /**
     * Authorizes, sends the request [request] builds, checks the answer and reports [command] on
     * commandEvents. A retCode other than "S" fails with the answer's resCode.
     */
    private fun send(command: Any, request: (ControlTokenEntry) -> SingleSource<*>): SingleTask =
        sent(command, authorize(getApplication<android.app.Application>())
            .flatMap { token -> Single.wrap(request(token as ControlTokenEntry) as SingleSource<Any>) }
            .map { answer -> checked(answer) })

    /** Reports [command] on commandEvents once [call] (a request with its control token) succeeded. */
    private fun sent(command: Any, call: Single<Any>): SingleTask {
        val request = call
            .doOnSuccess { commandSubject.onNext(command) }
            .onErrorResumeNext { Single.error(errorMapper.toServiceException(it)) }
            .doOnSubscribe { pollingState.start(); onCommandLoading(true) }
            .doFinally { pollingState.finish(); onCommandLoading(false) }
        return SingleTask(request)
    }

    internal fun checked(answer: Any): Any {
        val response = answer as? BaseResponse<*> ?: return answer
        if (response.retCode != null && response.retCode != "S") {
            throw ServiceException(response.resCode ?: "", response.resultDescription)
        }
        return response
    }

    internal fun body(token: ControlTokenEntry, command: ControlCommand): Map<String, Any> =
        @Suppress("UNCHECKED_CAST")
        (if (FeatureFlags.useNewApi) ControlRepository.buildCommandMap(command)
        else ControlRepository.buildDeviceActionMap(token.deviceId, command)) as Map<String, Any>

    internal fun actionBody(token: ControlTokenEntry, action: String): Map<String, Any> =
        body(token, ControlCommand(action, action))

    private fun playSound(context: Context, resource: Int) {
        MediaPlayer.create(context, resource)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    /**
     * The remote controller's command at RemoteItem.EngineStart's position (0): starts the engine with the vehicle's
     * stored climate setting (loadScheduleWithAir: its air mode and run time with the temperature, defrost and seats).
     */
    @Suppress("UNCHECKED_CAST")
    fun remoteStart(context: Context): SingleTask =
        sent("engine_start", Maybe.wrap(loadScheduleWithAir(context) as MaybeSource<Any>).toSingle())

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

    /**
     * The remote controller's command at RemoteItem.ClimateStart's position (17): starts the climate control with the
     * vehicle's stored climate setting (loadReservationInfo: the token, the setting, the climate request).
     */
    @Suppress("UNCHECKED_CAST")
    fun emergencyOn(context: Context): SingleTask =
        sent("climate_start", Maybe.wrap(loadReservationInfo(context) as MaybeSource<Any>).toSingle())

    /** The command at RemoteItem.ClimateStop's position (18): stops the climate control. */
    fun emergencyOff(context: Context): SingleTask = stopClimate(context)

    fun portDoorCommand(context: Context, command: ChargeSettings): SingleTask = send(command) { t ->
        if (FeatureFlags.useNewApi) controlApi.controlCcs2PortDoor(t.controlToken, t.vehicleId, body(t, command))
        else controlApi.controlPortDoor(t.controlToken, t.vehicleId, body(t, command))
    }

    /** Asks the vehicle for its status; the status goes to onStatus and statusEvents. */
    fun vehicleStatus(context: Context): SingleTask {
        val request = authorize(context)
            .flatMap { token ->
                val t = token as ControlTokenEntry
                val call: SingleSource<*> = if (FeatureFlags.useNewApi) controlApi.getCcs2CarStatus(t.controlToken, t.vehicleId)
                else controlApi.getVehicleStatus(t.controlToken, t.vehicleId)
                Single.wrap(call as SingleSource<Any>)
            }
            .map { answer -> (checked(answer) as? BaseResponse<*>)?.data ?: answer }
            .doOnSuccess { status -> onStatus(status); statusSubject.onNext(status) }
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

   companion object {
      @JvmStatic
      fun buildErrorMessage(ctx: Context) = Ba.AppMaybe.f(ctx.getString(2131888148))

      /** The reservation requests' result message under the name they use (the one [buildErrorMessage]). */
      @JvmStatic
      fun errorMapper(ctx: Context) = buildErrorMessage(ctx)

      @JvmStatic
      fun convertAirTemp(viewModel: ReservationViewModel, airTemp: ReservationAirTemp) {
         val temp = airTemp.value

         // Types 1 and 2 use config 0 and type 4 uses config 2. Any other type uses config 2 when
         // the flag is set and config 1 when it is not.
         val factory: com.bumptech.glide.d_2 = when (airTemp.hvacTempType) {
            1, 2 -> ImageFormatConfig(0, false)
            4 -> ImageFormatConfig(2, false)
            else -> {
               if (FeatureFlags.temperatureModeFlag) ImageFormatConfig(2, false)
               else ImageFormatConfig(1, false)
            }
         }

         // A null value throws NullPointerException here. Otherwise the value is overwritten in
         // place with the converted text.
         airTemp.value = factory.p(temp!!).toString()
      }

      /** A reservation request's failure, handed on to the caller as the result's error. */
      @JvmStatic
      fun handleError(viewModel: ReservationViewModel, e: Throwable): io.reactivex.rxjava3.core.Single<Any> =
         io.reactivex.rxjava3.core.Single.error(e)

      @JvmStatic
      fun isInvalidTokenError(viewModel: ReservationViewModel, e: Throwable): Boolean {
         // This returns true only when the throwable carries the code "control.token.invalid".
         return CommonUtils.hasErrorCode("control.token.invalid", e)
      }

      @JvmStatic
      fun playEffect(viewModel: ReservationViewModel, ctx: Context, resource: Int) {
         // The player is created on first use and then reused for the life of this view model.
         if (viewModel.soundEffectPlayer == null) {
            viewModel.soundEffectPlayer = AuthOptionsBuilder(ctx)
         }

         val player = viewModel.soundEffectPlayer
         // A resource of 0 skips both the sound and the vibration.
         if (player != null && resource != 0) {
            val preferences = (player.appSetting as AppSettings).preferences as SharedPreferences
            // Sound is on when the preference is absent. The vibration below does not depend on
            // this preference.
            if (preferences.getBoolean("sound_effect", true)) {
               val v = MediaPlayer.create(player.context as Context, resource)
               v.start()
               // The completion listener is attached after start(), so each created player has its
               // own listener for when playback ends.
               v.setOnCompletionListener(PlayerReleaseListener())
            }

            player.vibrate(300L)
         }
      }

      // Resets an unknown section to 0 and an unparsable time to "0000"
      @JvmStatic
      fun normalizeTime(time: ReservationTime) {
         // Any section other than 1, such as 2 or -1, becomes 0.
         if (time.getTimeSection() != 1) {
            time.setTimeSection(0)
         }

         val value = time.getTime()
         if ((if (value != null) com.bumptech.glide.e_2.b0(value, "hhmm") else null) == null) {
            time.setTime("0000")
         }
      }
   }

   // Fills in missing parts of the payload with defaults
   /** Fills the payload's missing parts before a schedule command is sent ([normalizePayload]). */
   fun fillChargeSchedule(payload: ChargeSchedulePayload) = normalizePayload(payload)

   fun normalizePayload(payload: ChargeSchedulePayload) {
      // Any flag other than 1, including negative values, is forced to 0.
      if (payload.getReservFlag() != 1) {
         payload.setReservFlag(0)
      }
      // The containers are created before normalizeDetail is called, because that function takes a
      // non-null detail and dereferences it without checks.
      payload.setReservChargeInfo(if (payload.getReservChargeInfo() != null) payload.getReservChargeInfo() else ReservationChargeInfo())

      payload.getReservChargeInfo().setReservChargeInfoDetail(if (payload.getReservChargeInfo().getReservChargeInfoDetail() != null)
         payload.getReservChargeInfo().getReservChargeInfoDetail()
      else ReservationChargeInfoDetail())
      normalizeDetail(payload.getReservChargeInfo().getReservChargeInfoDetail())

      payload.setReservChargeInfo2(if (payload.getReservChargeInfo2() != null)
         payload.getReservChargeInfo2() else ReservationChargeInfo())

      payload.getReservChargeInfo2().setReservChargeInfoDetail(if (payload.getReservChargeInfo2().getReservChargeInfoDetail() != null)
         payload.getReservChargeInfo2().getReservChargeInfoDetail()
      else ReservationChargeInfoDetail())
      normalizeDetail(payload.getReservChargeInfo2().getReservChargeInfoDetail())

      payload.setOffPeakPowerInfo(payload.getOffPeakPowerInfo() ?: ReservationOffPeakInfo())
      with (payload.getOffPeakPowerInfo()) {
         setOffPeakPowerTime1(getOffPeakPowerTime1() ?: ReservationOffPeakTime())
         getOffPeakPowerTime1().setStarttime(getOffPeakPowerTime1().getStarttime() ?: ReservationTime())
         normalizeTime(getOffPeakPowerTime1().getStarttime())
         getOffPeakPowerTime1().setEndtime(getOffPeakPowerTime1().getEndtime() ?: ReservationTime())
         normalizeTime(getOffPeakPowerTime1().getEndtime())
         // The values 0 and 2 are kept and any other flag becomes 1. For example, 5 becomes 1 and
         // 1 stays 1.
         if (getOffPeakPowerFlag() != 2 && getOffPeakPowerFlag() != 0) {
            setOffPeakPowerFlag(1)
         }
      }


      // This check runs only after every container above has been filled in, so the details it
      // reads are never null. A missing "app_mode" reads as an empty string, so the check still
      // applies. It is skipped only when the mode is "EV5" and the vehicle type is "EV".
      val appMode = (appSetting.preferences as SharedPreferences).getString("app_mode", "")
      if (appMode != "EV5" || appSetting.vehicleType != "EV") {
         val detail = payload.getReservChargeInfo()?.getReservChargeInfoDetail()
         if (detail != null && !detail.isReservChargeSet) {
            val detail2 = payload.getReservChargeInfo2()?.getReservChargeInfoDetail()
            if (detail2 != null && !detail2.isReservChargeSet) {
               payload.setReservFlag(0)
               // Only the first schedule's air control is cleared, and only when neither schedule
               // is set.
               payload.getReservChargeInfo()?.getReservChargeInfoDetail()?.getReservFatcSet()?.setAlviFen(0)
            }
         }
      }
   }

   fun normalizeDetail(detail: ReservationChargeInfoDetail) {
      detail.setReservInfo(detail.getReservInfo() ?: ReservationInfo())

      // Keeps only weekday indices 0..6; 9 is used when none remain
      val dayResult = detail.getReservInfo().getDay()?.filter { it in 0..6 }

      if (dayResult == null || dayResult.isEmpty()) {
         detail.getReservInfo().setDay(arrayListOf(9))
      } else {
         // The filter keeps order and duplicates. For example, [1, 7, 3, 3] becomes [1, 3, 3].
         detail.getReservInfo().setDay(ArrayList(dayResult))
      }

      detail.getReservInfo().setTime(detail.getReservInfo().getTime() ?: ReservationTime())
      normalizeTime(detail.getReservInfo().getTime())

      detail.setReservFatcSet(detail.getReservFatcSet() ?: ReservationFatcSet())
      detail.getReservFatcSet().setAirTemp(detail.getReservFatcSet().getAirTemp() ?: ReservationAirTemp())

      detail.getReservFatcSet().getAirTemp().setHvacTempType(ClimateRequestFactory.resolveHvacTempType(
         detail.getReservFatcSet().getAirTemp().getHvacTempType(), appSetting.defaultHvacTempType))

      val hvcTempType = detail.getReservFatcSet().getAirTemp().getHvacTempType()
      // A unit other than 0 or 1 is reset to 0.
      if (detail.getReservFatcSet().getAirTemp().getUnit() != 1 && detail.getReservFatcSet().getAirTemp().getUnit() != 0) {
         detail.getReservFatcSet().getAirTemp().setUnit(0)
      }

      val value = detail.getReservFatcSet().getAirTemp().getValue()
      val temp = if (value != null)
         ClimateRequestFactory.converterFor(appSetting.vehicleType, hvcTempType)
            .converter.p(value) else 0f
      // A null value becomes 0f and is reset here. A stored value that converts to exactly 0 is
      // also replaced with the formatted 24.0.
      if (temp == 0.0f) {
         detail.getReservFatcSet().getAirTemp().setValue(ClimateRequestFactory
            .converterFor(appSetting.vehicleType, hvcTempType).format(24.0f))
      }
   }
}

/**
 * The request again while [predicate] accepts its error (an invalid control token: the chain
 * starts over and reads a fresh one).
 */
private fun Ba.AppMaybe<Any>.retryIf(predicate: Predicate<in Throwable>): Ba.AppMaybe<Any> = Ba.AppMaybe.of(retry(predicate))

/** On an error, the single [handler] makes of it, as this maybe's outcome. */
@Suppress("UNCHECKED_CAST")
private fun Ba.AppMaybe<Any>.resumeOnError(handler: io.reactivex.rxjava3.functions.Function<Any, Any>): Ba.AppMaybe<Any> =
    Ba.AppMaybe.of(onErrorResumeNext { error: Throwable -> Single.wrap(handler.apply(error) as SingleSource<Any>).toMaybe() })

