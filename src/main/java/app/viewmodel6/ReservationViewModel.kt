package app.viewmodel6

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer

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
   val pinInputSubject = bb.h_2<String>()
   val startedSubject = bb.h_2<String>()

   /** The repositories under the names the control steps read them by. */
   val reservationRepository: ControlRepository get() = controlRepository
   val climateRepository: VehicleRepository get() = vehicleRepository
   val chargeRepository: UserRepository get() = userRepository
   val pinInputRelay: bb.h_2<String> get() = pinInputSubject

   fun isInvalidTokenError(e: Throwable): Boolean = Companion.isInvalidTokenError(this, e)

   fun buildErrorMessage(ctx: Context) = Companion.buildErrorMessage(ctx)

   fun playEffect(ctx: Context, resource: Int) = Companion.playEffect(this, ctx, resource)

   fun observePinInput() = run {
      // Only one subscriber is allowed. A second call fails this check and throws
      // IllegalStateException. Under backpressure only the newest value is kept.
      check(!pinInputSubject.d()) { "Already registered Pin input request observer. Only one!" }
      pinInputSubject.toFlowable(Ba.a_2.LATEST)
   }

   fun observeStarted() = run {
      // Only one subscriber is allowed here too. A repeated call throws IllegalStateException.
      check(!startedSubject.d()) { "Already registered started request observer. Only one!" }
      startedSubject.toFlowable(Ba.a_2.LATEST)
   }

   fun createRequestPipeline(): Ka.o {
      val vehicleRequest = Ma.e_2(4, pushRegistrar.loadVehicle(), RxFunctionAdapter(DeviceMapper(this, 2), 29))
      val t = Ka.a_2(4, vehicleRequest, ScopedMapper(DeviceMapper(this, 3), 0))

      return Ka.o(t, ErrorLogger(19), Ha.m_2.c)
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

   fun loadSettings() = Pa.g(pushRegistrar.loadVehicle(), RxFunctionAdapter(DeviceMapper(this, 4), 7), 0)
   fun loadWeeklySchedule(ctx: Context) = Ma.m_2(
         Ma.A_2(prepareRequest(ctx), Ha.m_2.d, CallbackConsumer(ControlStartAction(this, ctx, 1, 0.toByte()), 12)),
         RxFunctionWrapper(ChargeSettingViewModel(this, ctx, 3), 27), 0
   ).g(RxFunctionWrapper(DeviceMapper(this, 11), 28))
   fun loadScheduleList(ctx: Context) = Ma.m_2(prepareRequest(ctx), RxFunctionWrapper(ChargeSettingViewModel(this, ctx, 4), 9), 0)
      .g(RxFunctionWrapper(DeviceMapper(this, 12), 10))
   fun loadReservationInfo(ctx: Context) = Ma.m_2(
         Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(ReservationFailureHandler(this, 1), 15), 0),
         RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 7), 16), 0
   ).g(RxFunctionAdapter(ReservationFailureHandler(this, 2), 17))
   fun loadAirSchedule(ctx: Context) = Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 9), 3), 0)
      .g(RxFunctionAdapter(ReservationFailureHandler(this, 5), 4))
   fun loadScheduleWithAir(ctx: Context) = Ma.m_2(
         Ma.m_2(
            Ma.A_2(prepareRequest(ctx), Ha.m_2.d, CallbackConsumer(ControlStartAction(this, ctx, 4, 0.toByte()), 14)),
            RxFunctionAdapter(ReservationFailureHandler(this, 3), 18), 0
         ),
         RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 8), 19), 0
   ).g(RxFunctionAdapter(ReservationFailureHandler(this, 4), 20))
   fun loadScheduleRange(ctx: Context, offset: Int?, count: Int?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionWrapper(DiskCache(this, offset, count, ctx, 1), 23), 0
   ).g(RxFunctionWrapper(DeviceMapper(this, 13), 24))
   fun loadChargeSettings(ctx: Context) = Ma.m_2(
         Ma.A_2(prepareRequest(ctx), Ha.m_2.d, CallbackConsumer(ControlStartAction(this, ctx, 5, 0.toByte()), 13)),
         RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 10), 8), 0
   ).g(RxFunctionAdapter(ReservationFailureHandler(this, 6), 9))
   /**
    * The flag is read on every call, so each call follows whichever flow is current at that time.
    */
   fun loadScheduleForModel(ctx: Context) = if (FeatureFlags.alternateScheduleFlow) {
      Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(ChargeSettingViewModel(this, ctx, 5), 10), 0)
         .g(RxFunctionAdapter(DeviceMapper(this, 20), 11))
   } else {
      Ma.m_2(prepareRequest(ctx), RxFunctionAdapter(DeviceMapper(this, 21), 13), 0)
         .g(RxFunctionAdapter(DeviceMapper(this, 22), 14))
   }
   fun saveClimateInfo(climateInfo: ClimateSetting) =
      Ka.c_2(2, RepositoryAction(12, vehicleRepository, climateInfo)).l(ab.e_2.c)
   fun saveScheduleByIndex(ctx: Context, i: Int, item: ChargeSettings?) = Ma.m_2(
         Ma.A_2(prepareRequest(ctx), Ha.m_2.d, CallbackConsumer(ControlStartAction(this, ctx, i), 15)),
         RxFunctionAdapter(ControlRequestAction(this, item, ctx, 2), 24), 0
   ).g(RxFunctionAdapter(DeviceMapper(this, 7), 25))
   fun saveChargeSchedule(ctx: Context, item: ChargeSettings?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionWrapper(ControlRequestAction(this, item, ctx, 0), 3), 0
   ).g(RxFunctionWrapper(DeviceMapper(this, 5), 4))
   fun saveOffPeakSchedule(ctx: Context, item: ChargeSettings?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionWrapper(ControlRequestAction(this, item, ctx, 1), 19), 0
   ).g(RxFunctionWrapper(DeviceMapper(this, 6), 20))
   fun saveAirSchedule(ctx: Context, item: ChargeSettings?) = Ma.m_2(
         prepareRequest(ctx), RxFunctionAdapter(ControlRequestAction(this, item, ctx, 3), 5), 0
   ).g(RxFunctionAdapter(DeviceMapper(this, 9), 6))

   companion object {
      @JvmStatic
      fun buildErrorMessage(ctx: Context) = Ba.n_2.f(ctx.getString(2131888148))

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
