package app.recordtasks

import app.zalvono.events.CamEvent
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The saved-video list's stream consumers, by kind.
 * 7: each record's front and rear lookup (a Pair of lists) is added to the two lists (first, second).
 * 8: the records loaded for the picked day ([second]; null: every day) become the screen's list, under day headers.
 */
class RecordListCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            7 -> {
                val pair = value as Pair<*, *>
                (pair.first as? List<Any?>)?.let { (first as MutableList<Any?>).addAll(it) }
                (pair.second as? List<Any?>)?.let { (second as MutableList<Any?>).addAll(it) }
            }
            else -> {
                val fragment = first as ZalvoNoSavedVideoFragment
                val events = (value as? List<CamEvent>).orEmpty().toMutableList()
                fragment.getViewModel().list.j(fragment.buildSelection(events))
            }
        }
    }
}
