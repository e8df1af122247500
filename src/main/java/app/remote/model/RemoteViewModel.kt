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
import hmns.global.server.model.reservation.ChargeSchedulePayload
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

    /** The remote tab's bottom navigation state (its notice badge). */
    val mBottomNavUiState = app.base.BottomNavUiState()

    /** Whether the climate control row is shown (the stored clmt_ctrl_option is 1). */
    val climateControlEnabled: C_2<Boolean> = C_2<Boolean>(false)

    /** The climate settings a remote start sends (temperature, unit, air mode), from the stored setting. */
    val climateRequestLiveData: C_2<Any> = C_2<Any>()

    /** The climate options this vehicle offers on the remote start screen (DeviceFeature list). */
    val climateFeaturesLiveData: C_2<Any> = C_2<Any>()

    /** Whether the air control option is on (the stored air mode is not 1). */
    val airControlEnabledLiveData: C_2<Boolean> = C_2<Boolean>()

    /** The remote commands the vehicle supports, as the remote tab lists them. */
    val supportedFeaturesLiveData: C_2<Any> = C_2<Any>()

    /** The remote tab's header and rows: the title's bold state and subtitle, the bottom row's check, whether the quick (schedule) button is on, whether a push is unread, and the clicks on the second and third cards. */
    val boldTitle: C_2<Boolean?> = C_2<Boolean?>()
    val subtitle: C_2<String?> = C_2<String?>()
    val checked: C_2<Boolean?> = C_2<Boolean?>()
    val quickFeatureEnabled: C_2<Boolean?> = C_2<Boolean?>()
    val unreadPush: C_2<Boolean?> = C_2<Boolean?>()
    /** The EV service card's click (its onModeChanged) and the charge schedule card's (its onLoadingChanged). */
    val cardTwoClickEvent: C_2<Any> get() = modeLiveData
    val cardThreeClickEvent: C_2<Any> get() = loadingLiveData

    /** The vehicle's name on the remote tab (its nickname when the user could not be read). */
    val displayNameLiveData: C_2<String> = C_2<String>()
    override fun selectItem(item: RemoteItem, animationView: LottieAnimationView) {
        // The item and animation view travel as one Pair inside a OneShotEvent, so observers must
        // unwrap both.
        itemSelectEvent.j(OneShotEvent(Pair(item, animationView)))
    }

    /** Each status the vehicle reports shows on stateLiveData and is kept in remoteRepository. */
    override fun onStatus(status: Any) {
        stateLiveData.k(status)
        remoteRepository.save(status)
    }

    /** The vehicle statuses reported, kept as the stored status: load() gives the stored list, then each new one. */
    val remoteRepository = RemoteStatusStore(application)

    /** The charge schedule the EV service screen loaded from the stored reservation. */
    val chargeSchedulePayload: C_2<ChargeSchedulePayload?> = C_2<ChargeSchedulePayload?>()

    fun setChargeSchedulePayload(payload: ChargeSchedulePayload?) {
        chargeSchedulePayload.j(payload)
    }

    /** Asks the vehicle for its status again (the answer reaches remoteRepository). */
    fun refreshRemote(): Ba.F_2<Any> = Ba.F_2.of(vehicleStatus(getApplication<Application>()))
}
