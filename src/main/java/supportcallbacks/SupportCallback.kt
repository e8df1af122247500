package supportcallbacks

import app.evreza.EvreZaSupport
import dkclient.EvreZaClient
import evreza.compat.FrameworkCallback2
import logging.AppLog

/**
 * The digital key framework's answer to the support check: a ready framework means the device
 * supports digital keys, an error that it does not. Either way the support status is known.
 * [kind] tells the call sites apart.
 */
class SupportCallback(val kind: Int, private val support: EvreZaSupport, private val client: EvreZaClient) : FrameworkCallback2 {

    override fun onFrameworkReady() {
        client.initialized = true
        support.preferences.saveDkSupportDevice(true)
        support.preferences.saveDkSupportStatusUnknown(false)
    }

    override fun onFrameworkError(exception: RuntimeException) {
        AppLog.warn("digital key not supported: ${exception.message}")
        support.preferences.saveDkSupportDevice(false)
        support.preferences.saveDkSupportStatusUnknown(false)
    }
}
