/*
 * Drives the account settings screen: each UI event from the base class either starts an activity,
 * launches the profile-image editor through an activity-result launcher, or hands a callback
 * object to h_2.H. onViewCreated must run first, because it fills the lateinit settings and view
 * models that onResume, the event handlers and refreshProfileImage read, and Android calls
 * onViewCreated before onResume. The profile image is set in two steps: onResume posts a default
 * bitmap or null according to the stored icon type, then refreshProfileImage may load the image
 * through profileImageViewModel. Each subscription's handle is passed to compositeDisposable.a.
 */
package hmns.global.mobile.pages.main.more.accountsetting

import Ha.RxHelpers
import Sa.ConsumerSingleObserver
import adapters.FunctionConsumer
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.util.Base64
import android.view.View
import androidx.fragment.app.K_2
import callbacks.AccountSettingCallback
import com.bumptech.glide.e_2
import app.locale.FeatureFlags
import dialogs.PasswordDialogCallback
import fragmentactions.FragmentAction
import hmns.global.mobile.pages.password.PasswordChangeDialogFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditActivity
import hmns.global.mobile.repositories.ResultHandler
import hmns.global.ui.pages.accountsetting.UxAccountSettingFragment
import navigation.ActivityStarter
import app.settings.AppSettings
import di.AppComponentProvider
import app.viewmodel6.DeviceViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class AccountSettingFragment : UxAccountSettingFragment() {

    lateinit var userViewModel: ProfileViewModel
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var accountViewModel: DeviceViewModel
    /** The biometric setting's view model (accountViewModel) under the name the account deletion reads it by. */
    val biometricViewModel: DeviceViewModel get() = accountViewModel
    lateinit var profileImageViewModel: NaviSettingsViewModel
    lateinit var appSetting: AppSettings

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which AndroidX requires before the fragment is created;
     * onShowExpirationErrorEvent only launches it.
     */
    val profileImageEditLauncher =
        registerForActivityResult(K_2(3), ResultHandler(9, this))

    /**
     * Starts ChangeAccountPasswordActivity with an empty argument array; onSelectedTimeNowEvent
     * follows the same pattern for CustomerCareLanguageActivity.
     */
    override fun onDaysOfWeekEvent() {
        ActivityStarter.start(
            requireActivity(),
            ChangeAccountPasswordActivity::class.java,
            arrayOf()
        )
    }

    override fun onSelectedEnableEvent() {
        // Shown through childFragmentManager under the tag "DD", so the dialog is held by this
        // fragment's own fragment manager rather than the activity's.
        PasswordChangeDialogFragment(PasswordDialogCallback(15, this)).show(childFragmentManager, "DD")
    }

    override fun onResume() {
        super.onResume()
        if (FeatureFlags.profileImageEnabled) {
            val context = requireContext()
            val string = (profileImageViewModel.preferenceStore.preferences as SharedPreferences)
                .getString("user_profile_image", "")
            val bytes = Base64.decode(string, 0)
            // A missing key reads as the default, and a null or empty string sends null instead of
            // decoded bytes to iconType.
            val iconWay = NaviSettingsViewModel.iconType(context, if (string.isNullOrEmpty()) null else bytes)
            val profileImage = screenViewModel().profileImage
            // Icon types 0 and 1 clear the image; any other type shows the stored default image
            val bitmap: Bitmap? = if (iconWay != 0 && iconWay != 1) {
                appSetting.defaultProfileImage()
            } else {
                null
            }
            profileImage.j(bitmap)
            // Passing false means nothing is loaded unless appSetting.hasProfileImage() is true,
            // so the bitmap posted above stays.
            refreshProfileImage(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the view models because onResume and refreshProfileImage read it; the cast
        // throws ClassCastException if the component's appSetting is another type.
        appSetting = AppComponentProvider.get(requireContext()).appSetting as AppSettings

        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java) as VehicleViewModel2
        accountViewModel = e_2.p(this, DeviceViewModel::class.java) as DeviceViewModel
        profileImageViewModel = e_2.p(this, NaviSettingsViewModel::class.java) as NaviSettingsViewModel
        // The profile load passes through MainLooperSchedulers.a() before the observer built
        // around AccountSettingCallback(this, 3) subscribes; that observer is itself the handle
        // stored in compositeDisposable.
        val userProfile = userViewModel.loadUserProfile().h(Ca.MainLooperSchedulers.a())
        val observer = ConsumerSingleObserver(FunctionConsumer(AccountSettingCallback(this, 3), 23), RxHelpers.e)
        userProfile.k(observer)
        compositeDisposable.a(observer)
    }

    override fun onShowExpirationErrorEvent() {
        val intent = Intent(requireContext(), VehicleProfileImageEditActivity::class.java)
        // The result of VehicleProfileImageEditActivity goes to the ResultHandler(9, this) given
        // at registration, not to this method.
        profileImageEditLauncher.launch(intent)
    }

    override fun onSelectedTimeNowEvent() {
        ActivityStarter.start(
            requireActivity(),
            CustomerCareLanguageActivity::class.java,
            arrayOf()
        )
    }

    override fun onSelectedEndTimeEvent() {
        // This handler and the next two differ only in the callback object handed to h_2.H:
        // FragmentAction 11, or AccountSettingCallback 5 or 7.
        h_2.H(this, FragmentAction(this, 11))
    }

    override fun onTimeFormatEvent() {
        h_2.H(this, AccountSettingCallback(this, 5))
    }

    override fun onTimeFormat12HourEvent() {
        h_2.H(this, AccountSettingCallback(this, 7))
    }

    override fun onNewDefrostSectionEvent() {

        // Vehicles are loaded with BackgroundSchedulers.c and then MainLooperSchedulers.a()
        // applied, and AccountSettingCallback 10 and 11 are passed as the two consumers.
        val vehicles = vehicleViewModel.loadVehicles().p(ab.BackgroundSchedulers.c)
            .i(Ca.MainLooperSchedulers.a())
        val disposable = vehicles.m(
            FunctionConsumer(AccountSettingCallback(this, 10), 27),
            FunctionConsumer(AccountSettingCallback(this, 11), 28)
        )
        compositeDisposable.a(disposable)

    }

    /**
     * Loads the profile image through profileImageViewModel and hands it to AccountSettingCallback
     * 15 and 16. With ignoreCache false it returns early when appSetting.hasProfileImage() is
     * false; with true it always loads. Example: onResume passes false, so a user with no stored
     * image gets no load.
     */
    fun refreshProfileImage(ignoreCache: Boolean) {

        if (!ignoreCache && !appSetting.hasProfileImage()) {
            return
        }
        val profileImage = profileImageViewModel.loadProfileImage(requireContext()).i(Ca.MainLooperSchedulers.a())
        val disposable = profileImage.m(
            FunctionConsumer(AccountSettingCallback(this, 15), 25),
            FunctionConsumer(AccountSettingCallback(this, 16), 26)
        )
        compositeDisposable.a(disposable)
    }

}
