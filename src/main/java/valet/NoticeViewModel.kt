package valet

import android.app.Application
import android.location.Location
import app.push.PushRegistrar
import app.vehicle.model.ControlTokenEntry
import app.vehicle.model.PushDevice2
import app.viewmodel6.BaseViewModel
import app.viewmodel6.ReservationViewModel
import hmns.global.mobile.R
import hmns.global.mobile.repositories.VehicleRepository
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.vehicle.ValetStatus
import hmns.global.ui.pages.main.home.valet.ValetDetail
import hmns.global.ui.pages.main.home.valet.ValetInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.schedulers.Schedulers
import main.MainStateHolder

/**
 * The valet screen's state: the vehicle's valet status (valetInfo), whether a request is running
 * (stateLiveData) and the messages to show (eventsLiveData). getValetInfo asks the server for the
 * registered vehicle's valet status; startValet turns valet mode on with the vehicle's control
 * token.
 */
class NoticeViewModel(application: Application, val mainState: MainStateHolder) : BaseViewModel(application) {

    /** The phone's last location, as the home tab's location updates hand it on. */
    val locationData = androidx.lifecycle.C_2<Location?>()

    /** A message for the screen. */
    sealed class Event {
        data class Toast(val message: String, val duration: Int = android.widget.Toast.LENGTH_SHORT) : Event()
        data class Snackbar(val message: String, val duration: Int = -1) : Event()
        data class SnackbarAction(
            val message: String,
            val actionText: String,
            val duration: Int,
            val action: () -> Unit
        ) : Event()
    }

    /** The state of the last request. */
    enum class State {
        Busy, Failed, Success;

        fun isBusy() = this == Busy
        fun isFailed() = this == Failed
        fun isSuccess() = this == Success
    }

    val valetInfo = androidx.lifecycle.C_2<ValetInfo>()
    val eventsLiveData = androidx.lifecycle.C_2<Event>()
    val stateLiveData = androidx.lifecycle.C_2<State>()

    private val deviceRepository = PushRegistrar(providers)
    private val vehicleRepository = VehicleRepository(providers)
    private val controlViewModel = ReservationViewModel(application)

    /** Loads the registered vehicle's valet status into valetInfo. */
    fun getValetInfo() {
        stateLiveData.j(State.Busy)
        val request = Single.wrap(deviceRepository.getActiveDevice() as SingleSource<Any>)
            .flatMap { device ->
                Single.wrap(vehicleRepository.api.getValetStatus((device as PushDevice2).registeredVehicleId) as SingleSource<Any>)
            }
            .map { response -> toValetInfo(checked(response).data as ValetStatus) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                valetInfo.j(info as ValetInfo)
                stateLiveData.j(State.Success)
            }, { error -> fail(error) })
        disposables.a(request)
    }

    /** Turns valet mode on; onSuccess runs once the vehicle has accepted it, onFailure after a failure was shown. */
    fun startValet(onSuccess: () -> Unit, onFailure: () -> Unit) {
        stateLiveData.j(State.Busy)
        val app = getApplication<Application>()
        val request = Single.wrap(controlViewModel.authorize(app) as SingleSource<Any>)
            .flatMap { token ->
                val entry = token as ControlTokenEntry
                Single.wrap(controlViewModel.controlApi.controlValet(
                    entry.controlToken, entry.vehicleId, controlViewModel.actionBody(entry, "start")
                ) as SingleSource<Any>)
            }
            .map { checked(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                stateLiveData.j(State.Success)
                onSuccess()
            }, { error ->
                fail(error)
                onFailure()
            })
        disposables.a(request)
    }

    private fun checked(response: Any): BaseResponse<*> {
        val answer = response as BaseResponse<*>
        if (answer.retCode != null && answer.retCode != "S") {
            throw app.net.error.ServiceException(answer.resCode ?: "", answer.resultDescription)
        }
        return answer
    }

    private fun fail(error: Throwable) {
        stateLiveData.j(State.Failed)
        val message = error.message
        eventsLiveData.j(Event.Toast(
            if (message.isNullOrEmpty()) getApplication<Application>().getString(R.string.setting_check_network_error) else message
        ))
    }

    companion object {
        /**
         * The valet status as the valet card shows it: server mode 0 Parking, 1 Done, anything else
         * DeActive; the last reported position of the vehicle (0, 0 when none was reported).
         */
        @JvmStatic
        fun toValetInfo(status: ValetStatus): ValetInfo {
            val mode = when (status.valetMode) {
                0 -> ActiveState.Parking
                1 -> ActiveState.Done
                else -> ActiveState.DeActive
            }
            val location = Location("valet")
            status.currentLocation?.lastOrNull()?.coord?.let {
                location.latitude = it.lat
                location.longitude = it.lon
            }
            val detail = ValetDetail(
                location,
                status.startDate ?: "",
                status.endDate ?: "",
                status.runDistance?.value?.toString() ?: "",
                status.runTime?.value?.toString() ?: "",
                status.maxSpeed?.value?.toString() ?: "",
                status.mileageTime?.value?.toString() ?: "",
                status.idleEngineTime?.value?.toString() ?: ""
            )
            return ValetInfo(mode, detail)
        }
    }
}
