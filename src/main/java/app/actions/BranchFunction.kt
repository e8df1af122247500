/*
 * Defines one callable whose behavior is picked by the `branch` number given at construction, so
 * the same three fields are cast to different types in each branch. Branch 0 decides whether an
 * access token must be refreshed and lets only one refresh run at a time: it keeps a shared
 * `SessionState` phase and a queue of waiting `CompletableEmitter`s. Branches 1 and 2 act on UI
 * objects: they dismiss a dialog and report an error, or copy a calendar date into view-model
 * state. Branch 3 stores biometric data in a database transaction. Branches 4, 5 and any other
 * number pass the PIN and flag on to repository calls and return the resulting stream.
 */
package app.actions

import Ba.F_2
import Ba.AppMaybe
import Ka.j_2
import Ma.k_2
import ab.BackgroundSchedulers
import io.reactivex.rxjava3.core.CompletableEmitter
import com.bumptech.glide.c_2
import app.viewmodel6.BaseViewModel
import app.viewmodel6.AccessTokenViewModel
import app.viewmodel6.MainViewModel
import app.viewmodel6.VehicleViewModel2
import app.viewmodel6.TokenRefreshFunction
import app.viewmodel6.ResultMapper
import app.viewmodel6.DeviceViewModel
import app.support2.StyledAttributes
import app.support2.BiometricDao
import app.support2.StationInfoStore
import app.delegates2.DelegateHolder
import app.vehicle.model.AccessToken
import app.vehicle.model.BiometricInfoEntity
import app.vehicle.model.UserProfile2
import app.vehicle.model.PushDevice2
import app.ui.binding.CalendarBinding2
import app.net.error.ServiceException
import app.AppUtils
import util.AppUtils as AppUtils2
import app.startup2.DeferredTask
import app.common.Subscribers
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.PushVehicleRegistrar
import hmns.global.mobile.repositories.PinErrorMapper
import hmns.global.mobile.repositories.PinResultHandler
import hmns.global.server.model.auth.ControlToken
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListFragment
import java.util.HashMap

/**
 * Every branch reads `owner`, `flag` and `payload` through casts, so a caller must pass objects of
 * the types that branch expects, or the cast throws `ClassCastException` when the function is
 * invoked.
 */
class BranchFunction : Function1<Any?, Any?> {
    /**
     * Branch 0 expects a `CompletableEmitter`, 1 a nullable dialog, 2 the event-list fragment, 3
     * the PIN text, 4 and 5 a view model, and any other branch a `VehicleViewModel2`.
     */
    val owner: Any?
    val flag: Boolean
    /**
     * Branch 0 expects an `AccessTokenViewModel`, 1 the vehicle fragment, 2 the calendar binding,
     * 3 a `DelegateHolder`, and branches 4, 5 and the default a PIN or other string.
     */
    val payload: Any?
    val branch: Int

    /**
     * Reorders the arguments into the main constructor; this one covers the view-model plus string
     * case.
     */
    constructor(owner: BaseViewModel, payload: String, flag: Boolean, branch: Int) : this(owner, flag, payload, branch)

    /**
     * Same as the main constructor, but with the boolean first.
     */
    constructor(boolean: Boolean, owner: Any?, payload: Any?, branch: Int) : this(owner, boolean, payload, branch)

    /**
     * Main constructor; the other two forward here, so all field setup happens in this one place.
     */
    constructor(owner: Any?, boolean: Boolean, payload: Any?, branch: Int) {
        this.branch = branch
        this.owner = owner
        this.flag = boolean
        this.payload = payload
    }

    /**
     * Returns `Unit` for branches 0–2, a fixed value for branch 3, and a repository result for the
     * rest.
     */
    override fun invoke(info: Any?): Any? {
        when (branch) {
            0 -> {
                val emitter = owner as CompletableEmitter

                val accessInfo = info as AccessToken

                // Unless forced, a refresh is only needed when the access token expires within five minutes
                if ((!flag)
                    && ((accessInfo.refreshToken == null)
                    || (accessInfo.refreshToken!!.isEmpty())
                    || (accessInfo.expiresAt > System.currentTimeMillis() + 300000L))
                ) {
                    emitter.onComplete()
                    return Unit
                }

                // Checks `SessionState` before queueing, so a second caller that arrives during a
                // refresh is queued without starting another request.
                if (SessionState.state != ConnectionStep.REQUESTING)
                {
                    // Kept so the expiry check below can undo the switch to REQUESTING.
                    val previousState = SessionState.state
                    SessionState.state = ConnectionStep.REQUESTING
                    // The emitter is queued before the refresh starts so it is already waiting
                    // when a result is delivered.
                    SessionState.pending.add(emitter)

                    // An expired refresh token fails at once with "unauthorized", with no network
                    // call. The emitter is taken out of the queue and the earlier state restored.
                    if (accessInfo.refreshExpiresAt <= System.currentTimeMillis()) {
                        // Without this rollback the state would stay REQUESTING, and every later
                        // caller would queue behind a refresh that never runs.
                        SessionState.pending.remove(emitter)
                        SessionState.state = previousState
                        emitter.onError(ServiceException("unauthorized", "Refresh token is expired"))
                    } else {
                        val authViewModel = payload as AccessTokenViewModel

                        // Loads the stored token on a background scheduler before it is checked
                        // and reauthentication is chained on.
                        val getAccessTokenObservable = (authViewModel.providers.fourth as AppDatabase).getAccessTokenDao().loadAccessToken()
                            .subscribeOn(BackgroundSchedulers.c)

                        // Fallback stream used by the `Ma.g` step when the load gives no token; it
                        // fails with an "unauthorized" `ServiceException`.
                        val value = AppMaybe.e<Any>(ServiceException("unauthorized", "Access token is empty."))

                        val getRefreshTokenObservable = Ma.g(getAccessTokenObservable, value, 2)

                        val onReauthenticationRequired = ResultMapper(TokenRefreshFunction(authViewModel, 1), 0)

                        val checkTokenObservable = k_2(0, getRefreshTokenObservable, onReauthenticationRequired)

                        val onRemoteAuthStarted = DeferredTask(1)

                        // The result goes to the shared `CallbackNotifier` handlers, not to this
                        // emitter directly.
                        val reauthenticateUser = Subscribers.subscribeMaybeBy(

                            k_2(4, checkTokenObservable, onRemoteAuthStarted),
                            CallbackNotifier.errorHandler,
                            CallbackNotifier.completeHandler)
                        // Kept in the shared composite so the refresh can be disposed together
                        // with other session work.
                        SessionState.compositeDisposable.add(reauthenticateUser)
                    }
                } else {
                    // A refresh is already running; wait for its result
                    SessionState.pending.add(emitter)
                }

                // Reached after every outcome: the emitter is completed or failed, or is left
                // queued.
                return Unit
            }
            // Closes the progress dialog first, then reports the error on the vehicle data
            // fragment.
            1 -> {
                val dialog = owner as androidx.appcompat.app.AlertDialog?
                val e = info as Throwable?

                if (dialog != null) {
                    dialog.dismiss()
                }

                // True only for a `ServiceException` with one of these three codes; any other
                // throwable gives false.
                val isUnauthorizedOwner = (e is ServiceException)
                        && ((e.code == "driver.index.unauthorized.owner")
                        || (e.code == "driver.index.unauthorized")
                        || (e.code == "driver.index.authorized.not.initialized"))

                val fragmentVehicleDataManagement = payload as VehicleDataManagementFragment

                // When `flag` is true the error is always reported, including the vehicle id
                // extra, even for the unauthorized codes; when false, those codes are not
                // reported. `e!!` throws if the error passed in is null.
                if (flag) {
                    c_2.h0(fragmentVehicleDataManagement,
                        e!!,
                        Pair("EXTRA_STR_VEHICLE_ID", fragmentVehicleDataManagement.selectedBackupTitle))
                } else {
                    if (!isUnauthorizedOwner) {
                        c_2.i0(fragmentVehicleDataManagement, e!!, null)
                    }
                }
                return Unit
            }
            2 -> {
                val uxBinding = payload  as CalendarBinding2
                val uxZalvoNoRemoteEventListFragment = owner as UxZalvoNoRemoteEventListFragment

                // When `flag` is true the selected date goes into `currentDate`. When false, the
                // current date's value is first copied into `previousDate`, then the selected date
                // goes into `pendingDate`.
                val state = if (flag) {
                    uxZalvoNoRemoteEventListFragment.viewModel!!.currentDate
                } else {
                    uxZalvoNoRemoteEventListFragment.viewModel!!.previousDate.j(uxZalvoNoRemoteEventListFragment.viewModel!!.currentDate.d())
                    uxZalvoNoRemoteEventListFragment.viewModel!!.pendingDate
                }

                state.j(uxBinding.calendar.selectedDate.i())
                return Unit
            }
            3 -> {
                val info = info as BiometricInfoEntity
                AppUtils2.log("fetchBiometricInfo $info")
                // The PIN arrives as plain text in `owner` and is encrypted before it goes on the
                // entity.
                val pin = owner as String

                info.pin = AppUtils2.encryptString(pin)
                info.biometricOn = flag
                AppUtils2.log("save info $info")
                val dao = (payload as DelegateHolder).target as StyledAttributes
                val db = dao.context as AppDatabase
                // Insert inside a database transaction
                db.c()
                // `o()` runs in `finally`, so it runs even when `m(info)` throws; `t()` is reached
                // only when the write succeeds.
                db.d()
                try {
                    (dao.attributes as BiometricDao).m(info)
                    db.t()
                } finally {
                    db.o()
                }
                // Branch 3 returns this fixed value, not `Unit`.
                return j_2.d
            }
            4 -> {
                val userProfile = info as UserProfile2
                // `userId!!` throws if the profile has no id; the call's return value is passed
                // back to the caller.
                return (owner as DeviceViewModel)
                    .controlRepository
                    .saveBiometricInfo(userProfile.userId!!, payload as String, flag)
            }
            5 -> {
                val device = info as PushDevice2
                // The first argument to `verifyPin` is always null here, and the PIN string and
                // flag are passed straight through.
                return (owner as MainViewModel)
                    .pinRepository
                    .verifyPin(null, device, payload as String, flag)
            }
        }

        // Default for any other `branch` value. The control-token request is passed through
        // `PushVehicleRegistrar`, then `PinErrorMapper` (which gets `flag`), then
        // `PinResultHandler`, and the last stage is returned.
        return run {
            val device = info as PushDevice2
            val repository = (owner as VehicleViewModel2).authRepository
            // The request body has two keys: the device id and the PIN, which may be null.
            val params = HashMap<String, Any?>()
            params["deviceId"] = device.deviceId
            params["pin"] = payload as String?
            val controlTokenSingle: F_2<ControlToken> = repository.api.requestControlToken(params)
            val registrar = PushVehicleRegistrar(device, 1)
            val registeredSingle = Pa.g(controlTokenSingle, registrar, 1)
            val errorMapper = PinErrorMapper(repository, flag, 0)
            val mappedSingle = Pa.g(registeredSingle, errorMapper, 2)
            val resultHandler = PinResultHandler(repository)
            return@run Pa.e_2(mappedSingle, resultHandler, 0)
        }
    }
}
