package app.map.viewmodel

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * A row click of a multi-type list for the click-flow helper (c_2.Q). Kind 14 is the action list's
 * row: the click runs the action the adapter holds (its ActionDispatcher). [continuation] is the
 * helper's slot for a running coroutine; it is not used.
 */
class ItemClickAction(
    private val adapter: MultiTypeListAdapter,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope, View) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View) {
        when (kind) {
            14 -> (adapter.viewModel as? Function0<*>)?.invoke()
            else -> {}
        }
    }
}
