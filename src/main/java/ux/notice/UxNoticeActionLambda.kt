/*
 * Routes a one-argument callback to a UxNoticeFragment by the request code fixed at construction.
 * Code 0 ignores the argument and turns edit mode off; any other code casts the argument to
 * UxNoticeItem and reports it as clicked.
 */
package ux.notice

import hmns.global.ui.special.notice.UxNoticeFragment
import hmns.global.ui.special.notice.UxNoticeItem
import kotlin.jvm.internal.Lambda

class UxNoticeActionLambda(
    private val receiver: UxNoticeFragment,
    private val reqCode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (this.reqCode) {
            0 -> {
                this.receiver.setEditMode(false)
            }

            else -> {
                val item = result as UxNoticeItem
                this.receiver.onItemClicked(item)
            }
        }
    }
}
