/*
 * Wraps the vehicle data management screen's backup actions in one callable whose mode is fixed by
 * which constructor is used. Mode 0 works out a backup title, starts a reactive chain that loads
 * repository data and runs ProfileSyncLambda with that title, and ties the dialog's dismissal to
 * the chain through DialogDismissRunnable. Mode 1 closes the dialog and opens the backup
 * information screen instead. The title helper reads the fragment's automatic and manual backup
 * lists and gives the new title a numeric suffix when its plain name is already taken.
 */
package app.callbacks

import app.poi.CallbackConsumer as LambdaConsumer
import androidx.appcompat.app.AlertDialog
import app.dalrivo.DialogDismissRunnable
import app.support.util.CommonUtils
import app.peldeza.CarDataItemViewModel
import app.viewmodel6.FunctionWrapper
import app.viewmodel6.ProfileSyncLambda
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementBackupInfoActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import java.util.ArrayList
import java.util.Date

/**
 * The two public constructors take the same two arguments in swapped order, and that order alone
 * selects mode 0 or mode 1, so swapping the arguments at a call site changes the behaviour.
 */
class VehicleBackupLambda private constructor(
    val mode: Int,
    val fragment: VehicleDataManagementFragment,
    val dialog: AlertDialog,
) : Function0<Unit> {

    // Mode 0: creates a new backup.
    constructor(fragment: VehicleDataManagementFragment, dialog: AlertDialog) : this(0, fragment, dialog)

    // Mode 1: closes the dialog and opens the backup information screen.
    constructor(dialog: AlertDialog, fragment: VehicleDataManagementFragment) : this(1, fragment, dialog)

    override fun invoke() {
        when (mode) {
            0 -> {
                val viewModel = fragment.personalViewModel
                // With no selected backup, a fresh title is built from the current Date and the
                // yyyyMMdd pattern and then de-duplicated; otherwise the selected backup ID is
                // used as the title unchanged.
                val dialogTitle = if (fragment.selectedBackupId.isBlank())
                    getBackupNewTitle(com.bumptech.glide.e_2.a0(Date(), "yyyyMMdd", null))
                else
                    fragment.selectedBackupId

                // The chain chains the repository load, then ProfileSyncLambda with the chosen
                // title, and attaches DialogDismissRunnable so the passed dialog is tied to the
                // chain's end.
                val backupCompletable: Ba.b_2 = Ka.a_2(
                    1,
                    Ka.h_2(
                        Ka.a_2(
                            5,
                            viewModel.dataRepository.loadData(),
                            FunctionWrapper(ProfileSyncLambda(viewModel, dialogTitle, 0), 2)
                        ),
                        Ca.MainLooperSchedulers.a(),
                        1
                    ),
                    DialogDismissRunnable(dialog, 10)
                )
                // The subscription goes to the fragment's compositeDisposable, with
                // DataManagementLambda in mode 9 and DataManagementAction in mode 2 as the two
                // subscriber callbacks.
                fragment.compositeDisposable.a(
                    backupCompletable.j(
                        LambdaConsumer(DataManagementLambda(fragment, 9), 0),
                        DataManagementAction(fragment, 2)
                    )
                )
            }
            else -> {
                // Dismissing first keeps the dialog from being left over the new activity.
                dialog.dismiss()
                CommonUtils.startActivity(
                    fragment.requireActivity(),
                    VehicleDataManagementBackupInfoActivity::class.java
                )
            }
        }
    }

    // Appends the first free numeric suffix when a backup with the same title already exists.
    private fun getBackupNewTitle(currentTitle: String): String {
        // Collects the suffix text of every existing title of the form title plus one separator
        // plus suffix, from both lists, so a free number can be picked.
        val backupTitleList = ArrayList<String>()
        val primaryBackupsList: MutableList<CarDataItemViewModel>? =
            fragment.viewModel.autoBackupList.value as MutableList<CarDataItemViewModel>?
        val secondaryBackupsList: MutableList<CarDataItemViewModel>? =
            fragment.viewModel.manualBackupList.value as MutableList<CarDataItemViewModel>?

        var sameTitle = false

        // A null or empty list is skipped, so with no backups at all the title is returned
        // unchanged.
        if (primaryBackupsList != null && primaryBackupsList.isNotEmpty()) {
            for (index in primaryBackupsList.indices) {
                if (currentTitle == primaryBackupsList[index].unitLiveData.value) {
                    sameTitle = true
                }
                val title = primaryBackupsList[index].unitLiveData.value
                // The prefix check compares the first 8 characters, the length of a yyyyMMdd
                // title, and substring(9) drops the separator at index 8; titles shorter than 10
                // characters are ignored, so a bare title adds no suffix.
                if (title != null && title.length >= 10 && currentTitle == title.substring(0, 8)) {
                    backupTitleList.add(title.substring(9, title.length))
                }
            }
        }

        if (secondaryBackupsList != null && secondaryBackupsList.isNotEmpty()) {
            for (index in secondaryBackupsList.indices) {
                if (currentTitle == secondaryBackupsList[index].unitLiveData.value) {
                    sameTitle = true
                }
                // Unlike the automatic list, a null title here is skipped explicitly before the
                // non-null assertion.
                if (secondaryBackupsList[index].unitLiveData.value != null) {
                    val title = secondaryBackupsList[index].unitLiveData.value!!
                    if (title.length >= 10 && currentTitle == title.substring(0, 8)) {
                        backupTitleList.add(title.substring(9, title.length))
                    }
                }
            }
        }

        // A suffix is added only when some title matches exactly; titles that only share the
        // prefix do not trigger it.
        if (sameTitle) {
            // The range runs to size inclusive, so there is one more candidate than collected
            // suffixes and a free number is always found. Example: existing T, T-1 and T-2 give
            // suffixes 1 and 2; candidates 1, 2 and 3 are checked and T-3 is returned.
            for (index in 0..backupTitleList.size) {
                val columnCount = (index + 1).toString()
                if (!backupTitleList.contains(columnCount)) {
                    return "$currentTitle-$columnCount"
                }
            }
        }

        return currentTitle
    }
}
