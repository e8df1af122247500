package logconfig

import logging.LogSettings

/** Whether network and map logs are saved to files (the debug switches of LogSettings). */
object LogSaveSettings {
    @JvmStatic
    var isNetwork: Boolean
        get() = LogSettings.saveNetworkLog
        set(value) {
            LogSettings.saveNetworkLog = value
        }

    @JvmStatic
    var isMap: Boolean
        get() = LogSettings.saveMapLog
        set(value) {
            LogSettings.saveMapLog = value
        }
}
