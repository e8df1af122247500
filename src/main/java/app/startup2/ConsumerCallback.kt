package app.startup2

import app.AppUtils

/**
 * The end of the start's alarm step once the MQTT connection is ready (or not needed): it only
 * notes that the step completed. [kind] tells the call sites apart in the log.
 */
internal class ConsumerCallback(private val kind: Int) : Fa.a_2 {
    override fun run() {
        AppUtils.logDebug("Alarm permission step completed ($kind)")
    }
}
