/*
 * Dialog callbacks with no effect, shared through companion instances, plus kind 4, which fills a
 * dialog builder.
 */
package app.account

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

class NoOpDialogClick(
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Every kind except 4 only casts p1 to DialogInterface, so it throws for any other type
        // and otherwise does nothing.
        when (kind) {
            1 -> {
                val dialog = p1 as DialogInterface
            }
            2 -> {
                val dialog = p1 as DialogInterface
            }
            3 -> {
                val dialog = p1 as DialogInterface
            }
            4 -> {
                val dialogBuilder = (p1 as AlertDialogHelper)
                dialogBuilder.apply {
                    setMessage(R.string.UMS141_010)
                    // noOpClickFourth is kind 3, so confirm runs no code of its own.
                    setPositiveButton(R.string.common_confirm, noOpClickFourth)
                }
            }
            5 -> {
                val dialog = p1 as DialogInterface
            }
            else -> {
                val dialog = p1 as DialogInterface
            }
        }
    }

    companion object {

        /**
         * The companion names are one off from their kinds: noOpClickFirst is kind 0 and reaches
         * the else branch, and noOpClickFifth is kind 4, the builder.
         */
        val noOpClickFirst = NoOpDialogClick(0)

        val noOpClickSecond = NoOpDialogClick(1)

        val noOpClickThird = NoOpDialogClick(2)

        val noOpClickFourth = NoOpDialogClick(3)

        val noOpClickFifth = NoOpDialogClick(4)

        val noOpClickSixth = NoOpDialogClick(5)
    }
}
