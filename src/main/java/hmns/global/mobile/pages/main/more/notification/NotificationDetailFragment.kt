package hmns.global.mobile.pages.main.more.notification

import android.os.Bundle
import android.view.View
import app.messages.NotificationDetailCallback
import app.messages.UxMessageModel
import app.messages.UxNotificationItem
import app.notification.action.NotificationDetailAction
import app.viewmodel6.ZalvoNoRecordViewModel
import com.bumptech.glide.e_2
import hmns.global.ui.pages.notification.UxNotificationDetailFragment

/**
 * Detail of one inbox message, opened by NotificationDetailActivity with the message model under
 * EXTRA_SERIALIZATION_MESSAGE_MODEL. Tapping a row shows that message and follows its app link.
 */
class NotificationDetailFragment : UxNotificationDetailFragment() {

    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zalvoNoViewModel = e_2.p(this, ZalvoNoRecordViewModel::class.java)
        // A missing extra leaves the screen empty.
        (arguments?.getSerializable("EXTRA_SERIALIZATION_MESSAGE_MODEL") as? UxMessageModel)?.let { show(it) }
    }

    override fun showNotice(item: UxNotificationItem) {
        show(item)
        item.appLink?.let { NotificationDetailAction(this, 0).invoke(it) }
    }

    private fun show(model: UxMessageModel) {
        viewModel.selectedNotification.value = model
        NotificationDetailCallback(this, 0).invoke(model)
    }
}
