/*
 * Reacts to one callback value for a NotificationDetailFragment, with actionId fixing both the
 * value's expected type and the reaction. The reactions are a launch through
 * PushNotificationCallback, opening a viewer for one LocalRecordItem, passing a Throwable to
 * c_2.i0, or finishing the host activity. A value of the wrong type throws ClassCastException.
 */
package app.notification.action

import android.content.DialogInterface
import app.push.PushNotificationCallback
import com.bumptech.glide.c_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.mobile.pages.main.more.notification.NotificationDetailFragment

class NotificationDetailAction(
    val fragment: NotificationDetailFragment,
    val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when(actionId) {
            0 -> {
                value as String
                PushNotificationCallback.getInstance().launch(
                    fragment.requireContext(),
                    null,
                    true,
                    null
                )
            }
            1 -> {
                value as LocalRecordItem
                fragment.startActivity(fragment.zalvoNoViewModel.createViewerIntent(
                    fragment.requireContext(),
                    arrayListOf<LocalRecordItem>().apply {
                        add(value)
                    }
                ))
            }
            2 -> {
                c_2.i0(fragment, value as Throwable, null)
            }
            3 -> {
                value as DialogInterface
                // PopupActionFunction's id 0 branch sets this id 3 action as the positive button,
                // so that button finishes the activity.
                fragment.requireActivity().finish()
            }
            else -> {
                c_2.i0(fragment, value as Throwable, null)
            }
        }
    }
}
