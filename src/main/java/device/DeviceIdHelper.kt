package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The process-wide holder of this device's id (the platform's ANDROID_ID), read once the status
 * screen starts; null until then.
 */
class DeviceIdHelper private constructor() {
    @Volatile
    var deviceId: String? = null
        private set

    @SuppressLint("HardwareIds")
    fun initDeviceId(context: Context) {
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    companion object {
        private val instance = DeviceIdHelper()

        @JvmStatic
        fun getInstance(): DeviceIdHelper = instance
    }
}
