/*
 * Edits a vehicle's nickname. onViewCreated reads the vehicle id and the current nickname from the
 * arguments, shows that nickname and loads user info. onNickNameChanged validates the input and,
 * when it passes, loads the vehicle list and hands it to NicknameEditCallback. saveVehicleNickName
 * is a static entry point that runs the save chain for a given fragment.
 */
package hmns.global.mobile.pages.vehicleselect

import app.startup2.ActionRunnable
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completables.CompletableOp
import completables.CompletableSchedulerOp
import app.splash.LambdaConsumer
import app.dalrivo.DialogDismissRunnable
import errors.NicknameErrorHandler
import hmns.global.ui.pages.vehicleselect.UxVehicleNickNameEditFragment
import injection.AppComponent
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import schedulers.BackgroundSchedulers
import app.settings.AppSettings
import text.TextChecks
import app.support.util.NicknameEditCallback
import app.support.util.PopupAction
import app.support.util.VehicleNickNameActions
import app.support.util.ViewByNickNameLoader
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import app.zalvono.callbacks.FunctionWrapper

class VehicleNickNameEditFragment : UxVehicleNickNameEditFragment() {

    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var userViewModel: ProfileViewModel
    var vehicleId = ""
    var vehicleNickName = ""
    lateinit var appSetting: AppSettings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.appSetting = AppComponent.from(requireContext()).appSetting as AppSettings
        this.arguments?.let {
            // Missing extras become empty strings, so both fields are never null.
            vehicleId = it.getString("EXTRA_STR_VEHICLE_ID") ?: ""
            vehicleNickName = it.getString("EXTRA_STR_VEHICLE_NICK_NAME") ?: ""
        }

        this.userViewModel = e_2.p(this, ProfileViewModel::class.java)
        this.vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        // The current name is shown before the user info load finishes.
        this.viewModel.nickName.j(vehicleNickName)

        // Both outcomes of the user info load are handled on the main thread by
        // ViewByNickNameLoader, with 0 for success and 1 for error.
        this.compositeDisposable.add(this.userViewModel.userInfoSource.load().observeOn(UiSchedulers.mainThread())
                .subscribe(LambdaConsumer(ViewByNickNameLoader(this, 0), 22), LambdaConsumer(ViewByNickNameLoader(this, 1), 23)))
    }

    override fun onNickNameChanged(newVehicleNickname: String) {
        when {
            // The blank check runs first, because the pattern below on its own would accept a
            // string of only spaces.
            TextChecks.isBlank(newVehicleNickname) -> h_2.H(this, PopupAction.emptyNickName)
            // Accepts only ASCII letters, digits, underscore, comma, space and hyphen. For
            // example, "My Car-1" passes, while "Car!" or any non-ASCII letter falls through to
            // the invalid-name popup. The pattern is compiled again on every call.
            Pattern.compile("^[a-zA-Z0-9_, \\-]+$").matcher(newVehicleNickname).matches() -> {
                // The vehicle list is loaded on io and handled on the main thread. The success and
                // error handlers are both NicknameEditCallback instances carrying the new name,
                // and the error one is marked with 3.
                this.compositeDisposable.add(this.vehicleViewModel.loadVehicles().subscribeOn(BackgroundSchedulers.io)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(LambdaConsumer(NicknameEditCallback(this, newVehicleNickname), 20),
                                LambdaConsumer(NicknameEditCallback(this, newVehicleNickname, 3), 21)))
            }
            else -> h_2.H(this, PopupAction.invalidNickName)
        }
    }

    companion object {
        /**
         * Feeds the user info load into VehicleNickNameActions, switches to the main thread, and
         * attaches DialogDismissRunnable for the activity taken from the fragment. The handler
         * built from NicknameErrorHandler reads the same isValid and resultHolder refs that the
         * action receives.
         */
        @JvmStatic
        fun saveVehicleNickName(fragment: VehicleNickNameEditFragment, newNickName: String) {
            val activity = d_2.g0(fragment)
            // shared state between the save step and its error handler
            val isValid = Ref.BooleanRef()
            // Starts as true, so the handler sees true unless the action changes it.
            isValid.element = true
            val resultHolder = Ref.ObjectRef<Any?>()
            fragment.compositeDisposable.add(
                    CompletableOp(1, CompletableSchedulerOp(
                            CompletableOp(5, fragment.userViewModel.userInfoSource.load(),
                                    FunctionWrapper(VehicleNickNameActions(isValid, fragment, resultHolder, newNickName, 0), 6)),
                            UiSchedulers.mainThread(), 1), DialogDismissRunnable(activity, 16))
                            .subscribe(LambdaConsumer(NicknameErrorHandler(20, fragment, resultHolder, isValid), 24),
                                    ActionRunnable(11, fragment, newNickName)))
        }
    }
}
