/*
 * Handles snackbar actions as a suspend lambda of scope and view, reading and driving the shared
 * PollingStateHolder state. Mode 0 switches between the expanded and collapsed polling types while
 * polling has not succeeded. Any other mode clears pending callbacks, resets the holder and, only
 * after success, publishes the expand type on actionClickedSubject.
 */
package main

import kotlinx.coroutines.CoroutineScope
import android.view.View
import app.base.PollingStateHolder
import app.base.PollingType
import hmns.global.ui.pages.main.UxPollingSnackbar

class PollingSnackbarCoroutine(private val snackbar: UxPollingSnackbar, private val mode: Int) : suspend (CoroutineScope, View) -> Unit {

    /** The form the snackbar builds it in; the middle argument (no continuation yet) is not kept. */
    constructor(snackbar: UxPollingSnackbar, continuation: Any?, mode: Int) : this(snackbar, mode)

    override suspend fun invoke(t: CoroutineScope, anchor: View) {
        when(mode) {
            0 -> {
                val hidden: Boolean
                // Once polling has succeeded, this mode does nothing.
                if(PollingStateHolder.getPollingType()!== PollingType.Succeed ) {
                    hidden = snackbar.binding.messageTextView.visibility == View.VISIBLE
                    // Clearing the handler first leaves at most the one bouncer posted below in
                    // its queue.
                    snackbar.handler.removeCallbacksAndMessages(null)
                    // A visible message leads to a collapse, but only from PollingExpand; from any
                    // other type no state is pushed.
                    if(hidden) {
                        if (PollingStateHolder.getPollingType() === PollingType.PollingExpand) {
                            PollingStateHolder.stateSubject
                                .onNext(Pair(PollingStateHolder.getExpandType(), PollingType.PollingCollapse))
                        }
                    } else {
                        // The bouncer runs 4000 ms later unless another call clears the handler
                        // first.
                        snackbar.handler.postDelayed(snackbar.bouncer, 4000)
                        if (PollingStateHolder.getPollingType() === PollingType.PollingCollapse) {
                            PollingStateHolder.stateSubject
                                .onNext(Pair(PollingStateHolder.getExpandType(), PollingType.PollingExpand))
                        }
                    }
                }


            }

            else -> {

                snackbar.handler.removeCallbacksAndMessages(null)
                // Both values are read before reset(), so whatever reset() changes cannot affect
                // the success check or the published expand type.
                val expandType = PollingStateHolder.getExpandType()
                val type = PollingStateHolder.getPollingType()
                PollingStateHolder.reset()
                if(type === PollingType.Succeed) {
                    UxPollingSnackbar.actionClickedSubject.onNext(expandType)
                }
            }
        }
    }

}
