package app.map.viewmodel

import android.view.View
import app.messages.UxNoticeViewHolder
import kotlinx.coroutines.CoroutineScope

/**
 * A click action the views hand to the click-flow helper (c_2.Q). Kind 15 runs the function it
 * holds (the long-press marker's send-to-car button); kind 7 selects an inbox row's message, kind 9 a Marketing
 * Cloud inbox row's; kind 5 an offer of the four-screen list, which the screen opens. The other list holders (kinds 2, 11 to 13) hand
 * themselves in; their rows have no click work of their own, so those kinds do nothing.
 * [continuation] is the helper's slot for a running coroutine; it is not used.
 */
class UiActionContinuation(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope, View) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        when (kind) {
            15 -> (target as () -> Any?).invoke()
            // An inbox row: its message becomes the selected one, which the inbox opens.
            7 -> (target as UxNoticeViewHolder).let { it.uxNoticeViewModel.selectedNotice.value = it.binding.itemState }
            9 -> (target as app.messages.UxSalesforceNoticeViewHolder).let { it.uxNoticeViewModel.selectedNotice.value = it.binding.itemState }
            5 -> (target as app.dashboard.adapter.FourScreenViewHolder).let { it.viewModel.notices.value = it.binding.viewModel }
            else -> {}
        }
    }
}
