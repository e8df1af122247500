/*
 * Shows one Marketing Cloud message passed in the fragment arguments and reports when the dialog
 * closes. onCreate reads the UxSalesforceMessageModel and, when it has a salesforceMsgId, gives
 * the SDK a CallbackHandler for that ID. onViewCreated copies the message fields into the view
 * model, so the argument must already be read by then. onDismiss runs the caller's callback after
 * the base dismissal.
 */
package hmns.global.mobile.special.salesforce

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.salesforce.marketingcloud.MarketingCloudSdk
import hmns.global.ui.pages.notification.UxSalesforceNotificationDetailDialog
import app.push.tasks.CallbackHandler
import app.lambda.MarketingCloudInitializer
import app.lambda.RequestSdkAction
import app.messages.UxSalesforceMessageModel
import app.text.DateTimeFormats

class SalesforceNotificationDetailDialog : UxSalesforceNotificationDetailDialog() {

    /** Invoked when the dialog is dismissed */
    var onDismissCallback: (() -> Unit)? = null

    /** [onDismissCallback] under the name the notification list sets it by. */
    var closeListener: (() -> Unit)?
        get() = onDismissCallback
        set(value) { onDismissCallback = value }

    var notification : UxSalesforceMessageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when the argument is missing or of another type; every later field read
        // is then null and no SDK request is made.
        notification = arguments?.getSerializable(NOTIFICATION_KEY) as? UxSalesforceMessageModel

        val initializer = MarketingCloudInitializer.getInstance(requireContext())
        // A message without salesforceMsgId is still displayed but never reaches the SDK.
        notification?.salesforceMsgId?.let { messageId ->
            val listener = CallbackHandler(17, messageId, null)
            // Request the SDK now if it is ready, otherwise once initialization completes
            if (initializer.isInitialized) {
                MarketingCloudSdk.requestSdk(listener)
            } else {
                initializer.enqueue(RequestSdkAction(listener))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fields land in the view model properties as named: title in selectedNotification,
        // message in errorMessage, the formatted date in isLoading and appLink in sections.
        viewModel.apply {
            selectedNotification.j(notification?.title)
            errorMessage.j(notification?.message)
            isLoading.j(notification?.date?.let {
                // The stored date text is parsed with the pattern yyyy-MM-dd HH:mm:ss.SSS before
                // DateTimeFormats formats it; a null date passes null instead.
                DateTimeFormats.format(
                    e_2.b0(it, "yyyy-MM-dd HH:mm:ss.SSS")
                )
            })
            sections.j(notification?.appLink)
            mediaUrl.j(notification?.mediaUrl)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs only after the base dismissal; with no callback set, nothing more happens.
        onDismissCallback?.invoke()
    }

    companion object {
        /**
         * Callers must store the message under this key as a Serializable for onCreate to find it.
         */
        const val NOTIFICATION_KEY = "SalesforceNotificationDetailDialog"
    }
}
