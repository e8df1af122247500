/*
 * Menu for one selected backup. onViewCreated builds the list of entries from the settings and
 * FeatureFlags. onMenuItemSelected unpacks the owning VehicleDataManagementFragment and the item
 * view model from actionHandler, then branches on the ordinal of the chosen entry. The branches
 * open screens for memo, backup info or profile image, run a location-checked action, resend
 * through the fragment's fetchVehicles, or open a delete popup.
 */
package hmns.global.mobile.pages.personalservice.vehicle

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.d_2
import app.locale.FeatureFlags
import component.AppComponentProvider
import app.actions.ActionDispatcher
import app.actions.ActionLambda
import app.callbacks.VehicleDeletePopupLambda
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementMenuDialog
import app.charge.AppHelper
import navigation.IntentHelper
import app.settings.AppSettings
import app.support2.MultiTypeHolder
import app.peldeza.CarDataItemViewModel
import app.peldeza.ItemStats
import app.peldeza.SingleValueViewModel

class VehicleDataManagementMenuDialog : UxVehicleCarDataManagementMenuDialog() {

    lateinit var appSetting: AppSettings

    /**
     * When this is null, choosing an entry does nothing.
     */
    var actionHandler: MultiTypeHolder? = null

    override fun onMenuItemSelected(menu: ItemStats) {
        val handler = actionHandler
        if (handler != null) {
            val ordinal = menu.ordinal
            // The casts expect first to be the fragment and second the item, as set by
            // VehicleDataManagementFragment.onCarSelected; any other content throws
            // ClassCastException.
            val fragment = handler.first as VehicleDataManagementFragment
            val itemViewModel = handler.second as CarDataItemViewModel

            // Dispatch by the position of the selected entry in ItemStats
            when (ordinal) {
                0 -> {
                    // value, unit and selected go under the backup id, title and memo keys that
                    // VehicleDataManagementEditMemoFragment reads.
                    val params = arrayOf(
                        Pair("EXTRA_STR_BACKUP_ID", itemViewModel.value.d()),
                        Pair("EXTRA_STR_BACKUP_TITLE", itemViewModel.unit.d()),
                        Pair("EXTRA_STR_MEMO", itemViewModel.selected.d())
                    )
                    IntentHelper.startActivity(fragment.requireActivity(), VehicleDataManagementEditMemoActivity::class.java, params)
                }
                1 -> {
                    // With a null backup id, nothing is opened.
                    val backupId = itemViewModel.value.d() as String?
                    if (backupId != null) {
                        val params = arrayOf(Pair("EXTRA_BACKUP_ID", backupId))
                        IntentHelper.startActivity(fragment.requireActivity(), VehicleDataManagementBackupInfoActivity::class.java, params)
                    }
                }
                2 -> {
                    // EXTRA_IS_EDITABLE is fixed to false for this screen.
                    val params = arrayOf(
                        Pair("EXTRA_STR_VEHICLE_ID", itemViewModel.subtitle.d()),
                        Pair("EXTRA_STR_BACKUP_ID", itemViewModel.value.d()),
                        Pair("EXTRA_IS_EDITABLE", false)
                    )
                    IntentHelper.startActivity(fragment.requireActivity(), VehicleProfileImageEditActivity::class.java, params)
                }
                3 -> {
                    val activity = fragment.requireActivity()
                    // ActionDispatcher variant 3 is passed to AppHelper.checkLocationAndRun as the
                    // action to run.
                    AppHelper.checkLocationAndRun(activity, fragment, h_2.b, null, ActionDispatcher(3, fragment, itemViewModel))
                }
                4 -> {
                    val backupId = itemViewModel.value.d() as String?
                    if (backupId != null) {
                        val dialog = d_2.N(fragment, 2131887881, false, null, 14)
                        // Reuses the fragment's fetchVehicles with withMessage true. ActionLambda
                        // carries the backup id and the new dialog.
                        fragment.fetchVehicles(dialog, ActionLambda(1, fragment, backupId, dialog), true)
                    }
                }
                5 -> {
                    h_2.H(fragment, VehicleDeletePopupLambda(itemViewModel, fragment, 1))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppComponentProvider.get(requireContext()).appSetting as AppSettings

        // Assumes the menu view model's value is a SingleValueViewModel; anything else throws.
        val items = (menuViewModel.value as SingleValueViewModel).items
        val list = ArrayList<ItemStats>()
        list.add(ItemStats.ADD_MEMO)
        if (appSetting.isOptionalFeatureAvailable()) {
            list.add(ItemStats.SETTING)
        }
        // PICTURE is added only when limitedFeatures is off, and NAVIGATION also needs
        // isNavigationApplied.
        if (!FeatureFlags.limitedFeatures) {
            list.add(ItemStats.PICTURE)
            if (appSetting.isNavigationApplied()) {
                list.add(ItemStats.NAVIGATION)
            }
        }
        list.add(ItemStats.SEND_TO_CAR)
        // The default true applies only when arguments is null. A bundle without the key returns
        // false from getBoolean, which hides the entry.
        if (arguments?.getBoolean("show_delete") ?: true) {
            list.add(ItemStats.DELETE)
        }
        // With every condition met, the list is ADD_MEMO, SETTING, PICTURE, NAVIGATION,
        // SEND_TO_CAR, DELETE.
        items.j(list)
    }
}
