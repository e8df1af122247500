package wa

import android.util.Log

/**
 * Base of the corner shapes (U3.RoundedCorner and U3.CutCorner extend it); its statics write the app's debug
 * log: m() a trace message, s() a caught exception with its label.
 */
open class b_2 {
    companion object {
        private const val TAG = "App"

        @JvmStatic
        fun m(message: String) {
            Log.d(TAG, message)
        }

        @JvmStatic
        fun s(label: String, error: Throwable?) {
            Log.e(TAG, label, error)
        }
    }
}
