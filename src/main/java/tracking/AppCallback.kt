package tracking

import android.util.Log
import hmns.global.mobile.application.MyApplication

/**
 * Results of the application's start-up work: 2 and 3 are the success and failure of preparing
 * the digital key framework, 4 the pending remote-control state loaded on coming to the
 * foreground. Each is logged under the application's name.
 */
class AppCallback(private val application: MyApplication, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            2 -> Log.i(TAG, "digital key framework ready: $result")
            3 -> Log.w(TAG, "digital key framework failed", result as? Throwable)
            else -> Log.d(TAG, "pending remote state: $result")
        }
    }

    private companion object {
        const val TAG = "MyApplication"
    }
}
