package apis

import android.os.Looper

/** How a Play services API client runs its calls: DEFAULT answers on the main looper. */
class ApiSettings(@JvmField val looper: Looper) {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings(Looper.getMainLooper())
    }
}
