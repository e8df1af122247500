package hmns.global.mobile.pages.main

import android.app.PendingIntent
import android.content.Intent
import app.AppUtils
import app.mainhome.InitStep
import app.mainhome.MainHomeCallback
import app.mainhome.StartupFlow
import app.support.util.VehicleNickNameActions
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.main.fod.FeatureOnDemandDialog
import hmns.global.mobile.pages.main.guide.MainGuideDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import hmns.global.mobile.pages.main.more.vas.ValueAddedServiceActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity

/**
 * Shows on the home tab each step the startup flow emits (the step handler the home tab subscribes
 * to the flow's step subject with): the pending push or widget action is sent, a popup step opens
 * its dialog or screen, and the flow then goes on to its next queued step. FINISH ends the flow.
 */
object HomeStartupSteps {

    @JvmStatic
    fun show(flow: StartupFlow, fragment: MainHomeFragment, step: InitStep) {
        AppUtils.logDebug("startup step $step")
        if (!fragment.isAdded) return
        when (step) {
            InitStep.PUSH_ACTION -> {
                send(flow.pushIntent)
                flow.pushIntent = null
                flow.checkFlowNext()
            }
            InitStep.WIDGET_ACTION -> {
                send(flow.widgetIntent)
                flow.widgetIntent = null
                flow.checkFlowNext()
            }
            // The dialog goes on with the flow when it is closed, whichever way.
            InitStep.FOD_POPUP -> FeatureOnDemandDialog().apply {
                onCompleteCallback = { flow.checkFlowNext() }
            }.show(fragment.childFragmentManager, "FeatureOnDemandDialog")
            InitStep.COACH_MARK -> MainGuideDialog().apply {
                onCompleteCallback = { flow.checkFlowNext() }
            }.show(fragment.childFragmentManager, "MainGuideDialog")
            InitStep.VAS_POPUP, InitStep.SUBSCRIPTION_FREE_EXPIRATION -> {
                fragment.openValueAddedService()
                flow.checkFlowNext()
            }
            // The eco score popup for the signed-in user; its buttons go on with the flow (View opens the eco score).
            InitStep.ECO_SCORE_POPUP -> fragment.compositeDisposable.a(flow.mobileRepository.getUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    user as UserProfile2
                    android.support.v4.media.session.h.H(fragment, VehicleNickNameActions(fragment, user.name, user.userId, flow, 3))
                }, { flow.checkFlowNext() }))
            // The chosen car's driver settings (request 104, whose result goes on with the flow).
            InitStep.ACCOUNT_LINK -> MainHomeCallback(fragment, 1).invoke(null)
            // The advertising consent screen (request 105, whose result goes on with the flow).
            InitStep.CONSENT_ADVERTISING_PAGE -> MainHomeCallback(fragment, 2).invoke(null)
            InitStep.GOOGLE_CALENDAR_LINK -> open(flow, fragment, ExternalServiceAddGoogleCalendarActivity::class.java)
            InitStep.FINISH -> flow.timeoutTask.cancel()
        }
    }

    private fun open(flow: StartupFlow, fragment: MainHomeFragment, screen: Class<*>) {
        fragment.startActivity(Intent(fragment.requireContext(), screen))
        flow.checkFlowNext()
    }

    /** Sends the pending action; one that was cancelled meanwhile is only logged. */
    private fun send(intent: PendingIntent?) {
        try {
            intent?.send()
        } catch (e: PendingIntent.CanceledException) {
            AppUtils.logDebug("startup pending intent cancelled: $e")
        }
    }
}
