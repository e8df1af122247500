/*
 * Fills an AlertDialogHelper with the given text and buttons chosen by caseIndex. Index 0 gives
 * check-vehicle and check-home buttons, which start SVM video and image polling through
 * MainStatusCallback2 cases 2 and 3, plus a close button. Any other index gives a confirm button
 * (case 4, image polling) and a close button.
 */
package app.mainhome

import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainStatusFragment

class StatusPopupBuilder(private val caseIndex: Int, private val fragment: MainStatusFragment, private val text: String): Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        with(p1 as AlertDialogHelper) {
            when(caseIndex) {
                0 -> {
                    setMessage(text)
                    setPositiveButton(R.string.check_vehicle, MainStatusCallback2(fragment, 2))
                    setNeutralButton(R.string.check_home, MainStatusCallback2(fragment, 3))
                    setNegativeButton(R.string.close, ControlCommand.closeOnNegative)
                }
                else -> {
                    setMessage(text)
                    setPositiveButton(R.string.confirm, MainStatusCallback2(fragment, 4))
                    setNeutralButton(R.string.close, ControlCommand.closeOnNeutral)
                }
            }
        }
        return Unit
    }
}
