/*
 * Runs the step that follows a password dialog for one of five screens, picked by an index fixed
 * at construction. W receives the entered password and a verified flag and asks that screen's view
 * model to verifyPin. It then subscribes to the result with a success handler and an error handler
 * built for that screen, and adds the subscription to the fragment's compositeDisposable. L acts
 * only for index 4, the app settings screen, where it turns the biometric switch back off.
 */
package app.schedule.ui

import android.support.v4.media.session.h_2
import app.account.FunctionCallbackAdapter
import app.charge.VehicleSyncLambda
import app.evreza.DismissProgressRunnable
import app.dalrivo.EvreZaActionHandler
import app.mainhome.FunctionConsumer3
import app.mainhome.MainMoreClickHandler
import app.settings.callbacks.PopupConfig
import app.servicelist.actions.FunctionConsumer
import app.ui.listeners.FragmentActionHandler
import app.viewmodel6.MapActionFunction
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingEvFragment
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingPhevFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment

/**
 * The fragment must have the type the index expects: 0 the EV schedule screen, 1 the PHEV schedule
 * screen, 2 VehicleEvreZaFragment, 3 MainMoreFragment, and 4 or any other value
 * AppSettingFragment. A mismatch fails the cast with ClassCastException.
 */
internal class PasswordConfirmAction(
    private val fragment: UxBaseFragment,
    alarmPolicy: Int
) : com.bumptech.glide.e_2() {
    private val alarmPolicy: Int = alarmPolicy

    /**
     * Any index other than 4 leaves the screen untouched.
     */
    override fun L() {
        when (this.alarmPolicy) {
            4 -> {
                val appSettingFragment: AppSettingFragment =
                    fragment as AppSettingFragment
                appSettingFragment.viewModel.biometricEnabled.value = false
                // POPUP_ACTION_4 is passed on only while the fragment is still added. The biometric
                // switch that waited for the password is cleared either way.
                if (appSettingFragment.isAdded) {
                    h_2.H(appSettingFragment, PopupConfig.POPUP_ACTION_4)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Every branch passes password and verified unchanged to verifyPin; only the handlers around
     * the result differ. The EV and PHEV branches add a progress dialog from g0 and a
     * DismissProgressRunnable. The EvreZa branch subscribes to the plain verifyPin result, and the
     * MainMore branch adds only the i step. The app settings branch hands its progress dialog to
     * both result handlers.
     */
    override fun W(password: String, verified: Boolean) {
        when (this.alarmPolicy) {
            0 -> {
                val remoteScheduleSettingEvFragment: MainRemoteScheduleSettingEvFragment =
                    fragment as MainRemoteScheduleSettingEvFragment
                val mainRemoteScheduleSettingEvFragment = remoteScheduleSettingEvFragment
                // The action handler with code 6 is only built here. It is handed on through
                // ActivityIntentFactory and FunctionConsumer to the success side of the
                // subscription.
                val fragmentActionHandler: FragmentActionHandler = FragmentActionHandler(
                    6,
                    mainRemoteScheduleSettingEvFragment
                )
                // The progress dialog is created before verifyPin is called. It is given to
                // DismissProgressRunnable, which is passed to k_2 together with the result stream.
                val progressDialog = com.bumptech.glide.d_2.g0(remoteScheduleSettingEvFragment)
                val observeOn = remoteScheduleSettingEvFragment.settingViewModel
                    .verifyPin(password, verified)
                    .i(Ca.MainLooperSchedulers.a())
                val dismissProgressRunnable: DismissProgressRunnable = DismissProgressRunnable(
                    progressDialog,
                    13
                )
                val poiSourceSubscribe = Ma.k_2(
                    4,
                    observeOn,
                    dismissProgressRunnable
                )
                val activityIntentFactory: ActivityIntentFactory = ActivityIntentFactory(
                    fragmentActionHandler,
                    0
                )
                val consumer =
                    FunctionConsumer(
                        activityIntentFactory,
                        14
                    )
                // Errors go to ScheduleSettingsLambda with index 6, which falls into its else
                // branch and passes the Throwable to c_2.i0.
                val errorCallback = ScheduleSettingsLambda(remoteScheduleSettingEvFragment, 6)
                val disposable = poiSourceSubscribe.m(
                    consumer,
                    FunctionConsumer(
                        errorCallback,
                        15
                    )
                )
                // Holding the disposable in the fragment's compositeDisposable leaves the
                // subscription with the fragment; this action keeps no reference to it.
                remoteScheduleSettingEvFragment.compositeDisposable
                    .a(disposable)
            }

            // Mirrors index 0 for the PHEV screen, with handler code 7, runnable code 14 and
            // FragmentResultHandler with index 2 as the error path.
            1 -> {
                val phevFragment: MainRemoteScheduleSettingPhevFragment =
                    fragment as MainRemoteScheduleSettingPhevFragment
                val mainRemoteScheduleSettingPhevFragment = phevFragment
                val fragmentActionHandler2: FragmentActionHandler = FragmentActionHandler(
                    7,
                    mainRemoteScheduleSettingPhevFragment
                )
                val progressDialog = com.bumptech.glide.d_2.g0(phevFragment)
                val observeOn = phevFragment.settingViewModel
                    .verifyPin(password, verified)
                    .i(Ca.MainLooperSchedulers.a())
                val dismissProgressRunnable2: DismissProgressRunnable = DismissProgressRunnable(
                    progressDialog,
                    14
                )
                val poiSourceSubscribe2 = Ma.k_2(
                    4,
                    observeOn,
                    dismissProgressRunnable2
                )
                val activityIntentFactory2: ActivityIntentFactory = ActivityIntentFactory(
                    fragmentActionHandler2,
                    1
                )
                val consumer2 =
                    FunctionConsumer(
                        activityIntentFactory2,
                        17
                    )
                val errorCallback = FragmentResultHandler(phevFragment, 2)
                val disposable2 = poiSourceSubscribe2.m(
                    consumer2,
                    FunctionConsumer(
                        errorCallback,
                        18
                    )
                )
                phevFragment.compositeDisposable
                    .a(disposable2)
            }

            2 -> {
                val vehicleEvreZaFragment: VehicleEvreZaFragment =
                    fragment as VehicleEvreZaFragment
                // There is no progress dialog and no i step here: the verifyPin result is
                // subscribed to directly, with EvreZaActionHandler index 0 on success and index 1
                // on error.
                val verifyResult = vehicleEvreZaFragment.vehicleViewModel.verifyPin(
                    password,
                    verified
                )
                val evreZaActionHandler: EvreZaActionHandler = EvreZaActionHandler(
                    vehicleEvreZaFragment,
                    0
                )
                val consumer3 =
                    app.dalrivo.FunctionConsumer(
                        evreZaActionHandler,
                        9
                    )
                val errorCallback = EvreZaActionHandler(vehicleEvreZaFragment, 1)
                val disposable3 = verifyResult.m(
                    consumer3,
                    app.dalrivo.FunctionConsumer(
                        errorCallback,
                        10
                    )
                )
                vehicleEvreZaFragment.compositeDisposable
                    .a(disposable3)
            }

            3 -> {
                val mainMoreFragment: MainMoreFragment =
                    fragment as MainMoreFragment
                // The MainMore screen shows no progress dialog; MainMoreClickHandler index 0
                // handles success and index 1 handles errors.
                val observeOn =
                    mainMoreFragment.vehicleViewModel.verifyPin(password, verified)
                        .i(Ca.MainLooperSchedulers.a())
                val mainMoreClickHandler: MainMoreClickHandler = MainMoreClickHandler(
                    mainMoreFragment,
                    0
                )
                val consumer4 = FunctionConsumer3(
                    mainMoreClickHandler,
                    28
                )
                val mainMoreClickHandler2: MainMoreClickHandler = MainMoreClickHandler(
                    mainMoreFragment,
                    1
                )
                val disposable4 = observeOn.m(
                    consumer4,
                    FunctionConsumer3(
                        mainMoreClickHandler2,
                        29
                    )
                )
                mainMoreFragment.compositeDisposable.a(disposable4)
                return
            }

            else -> {
                // Index 4 and any unlisted value reach this branch, so those indices must only be
                // used with an AppSettingFragment.
                val appSettingFragment: AppSettingFragment =
                    fragment as AppSettingFragment
                val showWarningDialog = com.bumptech.glide.d_2.g0(appSettingFragment)
                val observeOn = appSettingFragment.settingViewModel.verifyPin(
                    password,
                    verified
                ).i(Ca.MainLooperSchedulers.a())
                // The success handler gets the entered password as well as the progress dialog.
                // The error handler, MapActionFunction with code 12, gets the dialog and the
                // fragment but not the password.
                val verifyPinTask: VehicleSyncLambda = VehicleSyncLambda(
                    17,
                    appSettingFragment,
                    password, showWarningDialog
                )
                val functionConsumerAdapter = FunctionCallbackAdapter(
                    verifyPinTask,
                    13
                )
                val verifyPin: MapActionFunction = MapActionFunction(
                    12,
                    showWarningDialog,
                    appSettingFragment
                )
                val disposable5 = observeOn.m(
                    functionConsumerAdapter,
                    FunctionCallbackAdapter(
                        verifyPin,
                        14
                    )
                )
                appSettingFragment.compositeDisposable.a(disposable5)
                return
            }
        }
    }
}
