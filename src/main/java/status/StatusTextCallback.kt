package status

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import hmns.global.ui.special.airPurifier.UxStatusOfAIR

/**
 * Builds the air status page's status text each time its source signals: when the status was last
 * updated (date and time in the device's formats), or nothing when the status has no time.
 */
class StatusTextCallback(
    val kind: Int,
    private val context: Context,
    private val target: MutableLiveData<String>,
    private val status: UxStatusOfAIR
) : (Any?) -> Unit {
    override fun invoke(signal: Any?) {
        val date = status.lastUpdatedDate ?: status.time
        target.value = if (date == null) {
            ""
        } else {
            DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
        }
    }
}
