package app.support.util

import android.content.Intent
import android.provider.ContactsContract

/**
 * Work a page script asks for, run on the UI thread. Kind 15 opens the phone-number picker for the
 * vehicle add page (request 123, whose result the fragment hands back to the page).
 */
class ClickRunnable(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            15 -> {
                val fragment = (target as VehicleJsBridge).fragment
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                fragment.startActivityForResult(intent, 123)
            }
        }
    }
}
