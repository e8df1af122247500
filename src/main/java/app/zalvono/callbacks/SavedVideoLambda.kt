/*
 * Zero-argument action for the saved-video fragment, chosen by methodId. Id 0 stores
 * com.bumptech.glide.d_2.e0's result as pendingDialog, 1 opens the remote event list activity and
 * 2 calls showDialog. Any other id subscribes to the realtime connection's g_2 subject.
 */
package app.zalvono.callbacks

import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment

class SavedVideoLambda(val fragment: ZalvoNoSavedVideoFragment, private val methodId: Int) :() -> Unit {
   override fun invoke() {
        when(methodId) {
            0 -> {
                fragment.apply {
                    pendingDialog = com.bumptech.glide.d_2.e0(this)
                }
            }
           1 -> {
             with(fragment) {
                 // isForeground is cleared before the activity starts.
                 isForeground = false
                 // requireContext throws if the fragment is not attached.
                 val intent = android.content.Intent(requireContext(), ZalvoNoRemoteEventListActivity::class.java)
                 // Together these flags reuse an existing ZalvoNoRemoteEventListActivity,
                 // finishing activities above it instead of stacking a new copy.
                 intent.flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
                 startActivity(intent)
             }
           }
           2 -> fragment.showDialog()
            else -> {
                with(fragment) {
                    // With no realtime connection, nothing is subscribed and subscription keeps
                    // its earlier value.
                    realtimeConnection?.let {
                        // Id 1 reaches the else branch of Function1Consumer, so each emitted value
                        // goes straight to PushNotificationCallback.
                        subscription =
                                (it.g_2 as bb.AppBehaviorSubject<*>).subscribe(Function1Consumer(PushNotificationCallback(this, 10), 1))

                    }

                }
            }
        }



    }
}
