package consumers

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/** Notes each response of an authentication request in the log. [kind] tells the call sites apart. */
class ResponseConsumer(private val kind: Int, private val owner: Any?) : Consumer<Any> {
    override fun accept(response: Any) {
        AppUtils.logDebug("Auth response ($kind): $response")
    }
}
