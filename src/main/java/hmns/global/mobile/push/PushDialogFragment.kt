package hmns.global.mobile.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dispatch.ServiceBundle
import hmns.global.mobile.application.MyApplication
import app.lambda.PushActionHandler
import app.lambda.PushDialogCallback
import app.lambda.PushPopupAction
import app.lambda.PushPopupActionBuilder
import app.lambda.PushPopupBuilder
import app.lambda.PushPopupLinkBuilder
import hmns.global.mobile.api.AppLinkType
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.server.model.push.PushMessage
import hmns.global.ui.pages.main.map.UxMainMapFragment
import app.popup.AlertDialogHelper
import app.settings.AppSettings
import app.viewmodel6.AppLinkViewModel
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.ui.common.UxBaseFragment

/**
 * The push message shown as a dialog by PushDialogActivity. The fragment has no screen of its own:
 * its arguments are the message (and the push it came with, whose type picks the popup's buttons),
 * the dialog's buttons run the push lambdas (PushDialogCallback, PushDialogClickListener,
 * PushActionHandler...), and finishDialog closes the host activity.
 */
class PushDialogFragment : UxBaseFragment() {

    lateinit var appSetting: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = ServiceBundle.of(requireContext().applicationContext as MyApplication).settings as AppSettings
    }

    override fun shouldShowPollingSnackbar(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown once per push; a recreated host keeps the dialog it already had.
        if (savedInstanceState == null) {
            val args = arguments
            val title = args?.getString(EXTRA_STR_TITLE).orEmpty()
            val message = args?.getString(EXTRA_STR_MESSAGE).orEmpty()
            val push: PushMessage? = args?.getParcelable(UxMainMapFragment.EXTRA_PUSH_MESSAGE)
            val link = push?.data?.appLink?.let { android.net.Uri.parse(it) }
            android.support.v4.media.session.h_2.H(this, popupOf(com.bumptech.glide.e_2.A(push), title, message, link, push))
        }
    }

    /** The popup of a push of [type]: its message and the buttons that lead on to the type's screen. */
    private fun popupOf(type: Int, title: String, message: String, link: android.net.Uri?, push: PushMessage?): (AlertDialogHelper) -> Any? = when {
        AppLinkUriMatcher.isVehicleStatusChanged(type) -> PushPopupActionBuilder(type, this, message)
        AppLinkUriMatcher.isRemoteControlResult(type) -> PushPopupBuilder(2, this, message)
        AppLinkUriMatcher.isAlertService(type) -> PushPopupBuilder(3, this, message)
        AppLinkUriMatcher.inUnusableVehicle(type) -> PushActionHandler(this, title, message, 6)
        type == AppLinkType.NOTIFICATION_VALET_ACTIVATE -> PushPopupBuilder(6, this, message)
        type == AppLinkType.NOTIFICATION_VALET_TRIGGER -> PushPopupBuilder(4, this, message)
        type == AppLinkType.NOTIFICATION_FINAL_DESTINATION -> PushPopupBuilder(1, this, message)
        // The dash cam's shock alarm (which also offers the surround view) and its recording result: the event's
        // video (the push's tvid and tid) opens on the main screen.
        type == AppLinkType.BUILT_IN_CAM_SHOCK_ALARM || type == AppLinkType.BUILT_IN_CAM_RECORD_RESULT ->
            PushPopupLinkBuilder(message, push?.notification?.tvid, push?.notification?.tid, this, type,
                if (type == AppLinkType.BUILT_IN_CAM_SHOCK_ALARM) 0 else 1)
        // A car shared with the user: its detail opens the invitation (the accept share screen); a share accepted
        // for the user's profile (the link ends with the car's id) opens the car's driver settings for a center
        // user profile.
        type == AppLinkType.SHARE_VEHICLE_CONFIRM -> PushPopupAction(title, message, this, link, 2)
        type == AppLinkType.SHARE_VEHICLE_ACCEPTED_PERSONAL -> PushPopupAction(title, message, this, link, 0)
        // The result of a driver account link or unlink, and a profile taken off the car or locked (each link ends
        // with the car's id, but the locked profile's `amsg`, which names none): its detail opens the car's driver
        // settings the same way (for `amsg` the settings' page of no car).
        AppLinkUriMatcher.isDriverAccountMode(type) || AppLinkUriMatcher.isPersonal4StepProfile(type) -> PushPopupAction(title, message, this, link, 0)
        // A driver asks the owner for the car's profile (amsAuth/{vehicleId}/{authId}): OK allows it, cancel refuses it.
        type == AppLinkType.USER_AUTH -> { dialog: AlertDialogHelper ->
            if (title.isNotEmpty()) dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setPositiveButton(R.string.common_ok) { answerUserAuth(link, true) }
            dialog.setNeutralButton(R.string.common_cancel) { answerUserAuth(link, false) }
        }
        // A marketing push (salesforce/mobilePush): OK opens the inbox on its Marketing Cloud tab.
        type == AppLinkType.SALESFORCE_PUSH_MSG -> { dialog: AlertDialogHelper ->
            if (title.isNotEmpty()) dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setPositiveButton(R.string.common_ok) {
                startActivity(Intent(requireContext(), hmns.global.mobile.pages.main.more.notification.NotificationActivity::class.java)
                    .putExtra("EXTRA_NOTIFICATION_REQ_TYPE", 1))
                finishDialog(true)
            }
        }
        // An in-car payment link: its share opens the payment page (the link's query on the payment host, through the SSO login).
        type == AppLinkType.NOTIFICATION_ICP_INFO_LINK -> PushPopupAction(title, message, link, this)
        else -> { dialog: AlertDialogHelper ->
            if (title.isNotEmpty()) dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setPositiveButton(R.string.common_ok, PushDialogCallback(this, 0))
        }
    }

    /**
     * Sends the owner's answer to a driver's profile request (the link's car and auth id); the popup closes when the
     * server has it, or tells why it could not (an expired or an already answered request).
     */
    private fun answerUserAuth(link: android.net.Uri?, allow: Boolean) {
        val segments = link?.pathSegments.orEmpty()
        val viewModel = com.bumptech.glide.e_2.p(this, AppLinkViewModel::class.java) as AppLinkViewModel
        compositeDisposable.a(viewModel.createDialogAction(segments[0], segments[1], allow)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ finishDialog(allow) }, { PushDialogCallback(this, 5).invoke(it) }))
    }

    /**
     * Opens MainActivity (brought to the front) with the push action and its parameters, which
     * MainActivity reads from EXTRA_BUNDLE_PUSH_ACTION_PARAMETER.
     */
    fun startMainActivity(parameter: Bundle?, action: String) {
        val intent = Intent(requireContext(), MainActivity::class.java)
            .setAction(action)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (parameter != null) intent.putExtra("EXTRA_BUNDLE_PUSH_ACTION_PARAMETER", parameter)
        startActivity(intent)
    }

    /**
     * Closes the push dialog's host. moved tells whether a button went on to another screen
     * (RESULT_OK) or only dismissed (RESULT_CANCELED).
     */
    fun finishDialog(moved: Boolean) {
        val host = activity ?: return
        host.setResult(if (moved) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        host.finish()
    }

    /** The same as finishDialog. */
    fun close(moved: Boolean) = finishDialog(moved)

    companion object {
        const val EXTRA_STR_TITLE = "EXTRA_STR_TITLE"
        const val EXTRA_STR_MESSAGE = "EXTRA_STR_MESSAGE"

        /**
         * The notification list (EXTRA_NOTIFICATION_REQ_TYPE picks its tab) for a push of the given
         * type, opened in MainActivity.
         */
        @JvmStatic
        fun startNotificationActivity(fragment: PushDialogFragment, type: Int) {
            val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("EXTRA_NOTIFICATION_REQ_TYPE", type)
            fragment.startActivity(intent)
        }

        /**
         * Answers a push that asks to go on to a request (first and second are its arguments):
         * accepted hands them to MainActivity as the push action's parameters and closes the
         * dialog as moved; declined only closes it.
         */
        @JvmStatic
        fun executeRemoteRequest(fragment: PushDialogFragment, first: String, second: String, accepted: Boolean) {
            if (accepted) {
                val parameter = Bundle()
                parameter.putString("EXTRA_STR_REQUEST_FIRST", first)
                parameter.putString("EXTRA_STR_REQUEST_SECOND", second)
                fragment.startMainActivity(parameter, "action.push.REQUEST")
                fragment.finishDialog(true)
            } else {
                fragment.finishDialog(false)
            }
        }
    }
}
