package app.peldeza

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The click of a search list's empty-state row for the click-flow helper (c_2.Q): the row takes the
 * tap so it does not reach the list behind it; there is nothing to open. [target] and [kind] are
 * the caller's tags; [continuation] is the helper's slot for a running coroutine and is not used.
 */
class ResultEvent(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope, View) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View) = Unit
}
