package app.jam

import app.AppUtils
import hmns.global.server.model.base.JamResponse

/**
 * The step after the service authorization (JAM) registration: logs the JAM response and hands it
 * on. The kind only tells the call sites apart.
 */
class JamResponseMapper(val kind: Int) : Fa.AnyFunction {
    override fun apply(response: Any?): Any? {
        AppUtils.logDebug("Response from JAM : " + response as JamResponse)
        return response
    }
}
