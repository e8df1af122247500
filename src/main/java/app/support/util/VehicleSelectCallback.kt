/*
 * Handles the results of the vehicle select screen's streams, one role per kind. Kind 0 shows the
 * fetched vehicle list once the pending state has loaded, and kind 1 reports a fetch failure. Kind
 * 2 fills in the profile name and email, kind 3 may reset the car selection status and send a
 * mobile status message, and kind 4 records whether a name is present. Any other kind reacts to a
 * push message about a vehicle becoming unusable.
 */
package app.support.util

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppUtils
import app.model.UxProfileInfo
import app.viewmodel6.VehicleViewModel2
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import app.locale.FeatureFlags
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.mobile.pages.vehicleselect.VehicleSelectFragment
import hmns.global.server.model.push.PushMessage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ua.CarSelectionHolder
import ua.CarSelectionStatus

class VehicleSelectCallback(
    val fragment: VehicleSelectFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                // The list is captured first and used only after loadPendingState finishes. On
                // failure the error is logged and the list is still shown.
                val vehicles = p1 as List<Vehicle2>
                this.fragment.run {
                    compositeDisposable.add(
                        vehicleViewModel.loadPendingState()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { initVehicleList(vehicles) },
                                {
                                    AppUtils.logInfoException("Failed load pending state.", it)
                                    initVehicleList(vehicles)
                                })
                    )
                }
                return Unit
            }
            1 -> {
                // The error is logged first, then handed with the fragment to a helper that gets
                // no retry lambda.
                val throwable = p1 as Throwable?
                AppUtils.logInfoException("Failed fetch vehicles.", throwable)
                com.bumptech.glide.c_2.i0(this.fragment, throwable!!, null)
                return Unit
            }
            2 -> {
                val userProfile = p1 as UserProfile2
                this.fragment.viewModel.profileInfo.value = UxProfileInfo().apply {
                    userName = userProfile.name
                    email = userProfile.email
                }
                return Unit
            }
            3 -> {
                // Runs only when the sendMobileStatus flag is on and the status is not
                // HAS_SIGN_IN. The status is set to NOT_CAR_SELECTED before the message is sent,
                // and the send is skipped when the fragment has no context.
                if (FeatureFlags.sendMobileStatus && CarSelectionHolder.status != CarSelectionStatus.HAS_SIGN_IN) {
                    CarSelectionHolder.status = CarSelectionStatus.NOT_CAR_SELECTED
                    val context = this.fragment.context
                    if (context != null) {
                        android.support.v4.media.session.h_2.D(context, "sendMobileStatusFromMobile")
                    }
                }
                return Unit
            }
            4 -> {
                // Null, empty and whitespace-only strings all count as no name; for example, "  "
                // gives false.
                this.fragment.viewModel.hasName.value = !(p1 as String?).isNullOrBlank()
                return Unit
            }
            else -> {
                // The message may be null. The block runs only for a non-null message whose
                // derived type inUnusableVehicle accepts.
                val pushMessage = p1 as PushMessage?
                val pushType = com.bumptech.glide.e_2.A(pushMessage)
                if (pushMessage != null && AppLinkUriMatcher.inUnusableVehicle(pushType)) {
                    val body = pushMessage.notification.body
                    val title = pushMessage.notification.title
                    // Shows the notification's title and body through a PushNotificationCallback
                    // of kind 1, before any local state is cleared.
                    com.bumptech.glide.c_2.j0(
                        this.fragment,
                        PushNotificationCallback(title, body, 1)
                    )
                    // Only this type clears local state. Other accepted types just show the
                    // notice, reload and broadcast.
                    if (pushType == 1001) {
                        // Drop the locally stored state of the vehicle that can no longer be used
                        val vehicleViewModel = com.bumptech.glide.e_2.p(
                            this.fragment,
                            VehicleViewModel2::class.java
                        ) as VehicleViewModel2
                        val settingRepository = vehicleViewModel.settingRepository
                        // Settings are rewritten with an empty string and the selection is
                        // cleared, both on io. Neither subscription is added to
                        // compositeDisposable, failures are only logged, and reloadVehicles below
                        // does not wait for them.
                        settingRepository.getSettings()
                            .flatMapCompletable { settingRepository.update(it, "") }
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { AppUtils.logInfoException("Failed clear settings.", it) })
                        Completable.fromAction { vehicleViewModel.clearSelection() }
                            .subscribeOn(Schedulers.io())
                            .subscribe({ }, { AppUtils.logInfoException("Failed clear selection.", it) })
                    }
                    // The reload and the PUSH_CLEAR_MESSAGE broadcast follow for every accepted
                    // type. requireContext throws if the fragment is detached at this point.
                    this.fragment.reloadVehicles()
                    LocalBroadcastManager.getInstance(this.fragment.requireContext())
                        .sendBroadcast(
                            Intent("broadcast.action.PUSH_CLEAR_MESSAGE")
                        )
                }
                return Unit
            }
        }
    }
}
