package app.common

import androidx.fragment.app.FragmentManager
import app.zalvono.callbacks.MessageFormatter

/** Small helpers of the search screens under this name. */
object CommonUtils {
    /** A new transaction of the fragment manager (MessageFormatter.beginTransaction). */
    @JvmStatic
    fun newTransaction(fragmentManager: FragmentManager, owner: Any?) = MessageFormatter.beginTransaction(fragmentManager, owner)
}
