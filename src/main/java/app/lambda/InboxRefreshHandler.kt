/*
 * Ends an inbox refresh: cancels the queued action, dismisses the dialog and passes the SDK's
 * inbox manager to the callback, whether or not the refresh succeeded.
 */
package app.lambda

import android.os.Handler
import androidx.appcompat.app.AlertDialog
import app.map.viewmodel.TaskRunnable
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager

class InboxRefreshHandler(
    val handler: Handler,
    val action: TaskRunnable,
    val dialog: AlertDialog,
    val onRefreshComplete: (InboxMessageManager) -> Any?,
    val sdk: MarketingCloudSdk
) : InboxMessageManager.InboxRefreshListener {

    override fun onRefreshComplete(success: Boolean) {
        // Drops any still-queued post of action so it cannot run afterwards.
        handler.removeCallbacks(action)
        dialog.dismiss()

        val inboxManager = sdk.inboxMessageManager
        onRefreshComplete.invoke(inboxManager)
    }
}
