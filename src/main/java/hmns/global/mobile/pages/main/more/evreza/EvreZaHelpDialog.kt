/*
 * Shows a help dialog for a digital key entry and, once it is dismissed, starts reactive pipelines
 * whose results go to EvreZaHelpLambda callbacks on the main thread. onCreate builds dialogData
 * from the entry and the saved "do not show again" flag, and onSwitchToggled writes that flag
 * back. onHelpDismissed and subscribeEvreZaStatus each choose between two pipelines using
 * FeatureFlags.frameworkFlowEnabled. Every subscription they create is added to the dialog's
 * compositeDisposable.
 */
package hmns.global.mobile.pages.main.more.evreza

import android.content.SharedPreferences
import android.os.Bundle
import binding.AppUtils
import com.bumptech.glide.ComponentHelper
import com.bumptech.glide.FragmentUtils
import common.PreferenceUtils
import evreza.EvreZaConsumer
import evreza.EvreZaFunction
import app.evreza.EvreZaHelpLambda
import app.evreza.DismissProgressRunnable
import app.evreza.ErrorAction
import app.evreza.MultiFunctionAdapter
import digitalkeyui.HelpEntry
import digitalkeyui.SummaryModel
import digitalkeyui.SummaryState
import app.locale.FeatureFlags
import hmns.global.ui.pages.main.more.evreza.UxEvreZaHelpDialog
import operators.ActionWrappedSource
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulerProvider
import app.settings.AppSettings
import streams.MappedSource
import app.viewmodel6.EvreZaViewModel
import app.viewmodel6.DispatchFunction
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class EvreZaHelpDialog(val helpEntry: HelpEntry, val vehicleId: String) :
    UxEvreZaHelpDialog() {

    lateinit var evreZaCenterViewModel: EvreZaViewModel
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var userViewModel: ProfileViewModel
    lateinit var appSetting: AppSettings
    override fun onSwitchToggled(isChecked: Boolean) {
        // This is the same key that onCreate reads to fill dialogData, so the switch state carries
        // over to the next time the dialog is created.
        PreferenceUtils.putBoolean(appSetting.prefs as SharedPreferences, "dk_help_dialog_do_not_again", isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = AppUtils.getAppComponent(this.requireContext())
        appSetting = component.appSetting as AppSettings
        dialogData = SummaryState(
            // the entries at positions 3 and 4 describe UWB, all others NFC
            when (helpEntry.ordinal) {
                3, 4 -> SummaryModel.Uwb
                else -> SummaryModel.Nfc
            }, (appSetting.prefs as SharedPreferences).getBoolean("dk_help_dialog_do_not_again", false)
        )
        // These lateinit view models are read by onHelpDismissed and subscribeEvreZaStatus.
        // Calling either before onCreate throws UninitializedPropertyAccessException.
        evreZaCenterViewModel = ComponentHelper.viewModelOf(this, EvreZaViewModel::class.java) as EvreZaViewModel
        vehicleViewModel = ComponentHelper.viewModelOf(this, VehicleViewModel2::class.java) as VehicleViewModel2
        userViewModel = ComponentHelper.viewModelOf(this, ProfileViewModel::class.java) as ProfileViewModel
    }

    override fun onHelpDismissed() {
        // With the flag on, the callback works from the latest user name. With it off, it works
        // from the latest vehicle id after that id passes through DispatchFunction(18).
        if (FeatureFlags.frameworkFlowEnabled) {
            val latestUserName =
                userViewModel.userNameSource.latest().observeOn(SchedulerProvider.main())
            val subscribeConsumer = EvreZaConsumer(
                EvreZaHelpLambda(this, 6), 1
            )

            val disposable =
                latestUserName.subscribe(subscribeConsumer, ErrorAction(1))
            // The subscription is kept in compositeDisposable rather than discarded, so it can be
            // disposed together with the others held there.
            val compositeDisposable = this.compositeDisposable
            compositeDisposable.add(disposable)
        } else {
            val latestVehicleId =
                MappedSource(vehicleViewModel.vehicleIdSource.latest(), DispatchFunction(18), 1)
                    .observeOn(SchedulerProvider.main())
            val subscribeConsumer = EvreZaConsumer(
                EvreZaHelpLambda(this, 8), 4
            )

            val disposable =
                latestVehicleId.subscribe(subscribeConsumer, ErrorAction(2))
            val compositeDisposable = this.compositeDisposable
            compositeDisposable.add(disposable)
        }
    }

    /** Subscribes to the key status again (the companion's form with this dialog). */
    fun subscribeEvreZaStatus() = subscribeEvreZaStatus(this)

    companion object {
        // The static form takes the dialog as a parameter and reads that dialog's
        // evreZaCenterViewModel, vehicleViewModel and vehicleId. @JvmStatic also exposes it as a
        // static method to Java callers.
        @JvmStatic
        fun subscribeEvreZaStatus(dialog: EvreZaHelpDialog) {
            // Both branches show a warning dialog first and load framework data for the dialog's
            // vehicleId. They differ in what is combined with that data.
            val disposable = if (FeatureFlags.frameworkFlowEnabled) {
                val progressDialog = FragmentUtils.showWarningDialog(dialog)
                val frameworkData = dialog.evreZaCenterViewModel.loadFrameworkData(dialog.vehicleId)
                val vehicleStream = MappedSource(
                    dialog.vehicleViewModel.vehicleIdSource.latest(),
                    DispatchFunction(18),
                    1
                )
                // Single.zip emits only after both the framework data and the mapped vehicle id
                // have succeeded, and it combines them through MultiFunctionAdapter(0). If either
                // source fails, zip fails with that error.
                val combined = Single.zip(
                    frameworkData,
                    vehicleStream,
                    MultiFunctionAdapter(0)
                ).observeOn(SchedulerProvider.main())
                // The progress dialog shown at the start of this branch is handed to the wrapped
                // stream through DismissProgressRunnable, so it stays tied to this pipeline.
                val stream = ActionWrappedSource(4, combined, DismissProgressRunnable(progressDialog, 0))
                stream.subscribe(
                    EvreZaConsumer(EvreZaHelpLambda(dialog, 0), 5),
                    EvreZaConsumer(EvreZaHelpLambda(dialog, 1), 6)
                )
            } else {
                val progressDialog = FragmentUtils.showWarningDialog(dialog)
                val frameworkData = dialog.evreZaCenterViewModel.loadFrameworkData(dialog.vehicleId)
                // Without the flag, the vehicle id is not used, and the framework data is mapped
                // on its own through EvreZaFunction.
                val statusFunction = EvreZaFunction(2, EvreZaHelpLambda(dialog, 2))
                val mapped = MappedSource(frameworkData, statusFunction, 0).observeOn(SchedulerProvider.main())
                val stream = ActionWrappedSource(4, mapped, DismissProgressRunnable(progressDialog, 1))
                stream.subscribe(
                    EvreZaConsumer(EvreZaHelpLambda(dialog, 3), 2),
                    EvreZaConsumer(EvreZaHelpLambda(dialog, 4), 3)
                )
            }
            // The disposable from whichever branch ran goes into the same container that
            // onHelpDismissed uses.
            val compositeDisposable = dialog.compositeDisposable
            compositeDisposable.add(disposable)
        }
    }
}
