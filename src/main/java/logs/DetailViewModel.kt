package logs

import androidx.lifecycle.C_2
import androidx.lifecycle.ViewModel
import hmns.global.utils.log.NetworkLog

/** The state of the page that shows one network log, and its one-shot events. */
class DetailViewModel : ViewModel() {
    /** The log shown. */
    val logDetail = C_2<NetworkLog?>()

    /** The same log under the name the detail page posts it by. */
    val selectedNetworkLog: C_2<NetworkLog?>
        get() = logDetail

    val detailEvent = C_2<Any?>()

    /** The details button's click on the log page (a value per click). */
    @JvmField
    val messageLiveData = C_2<Any?>()
}
