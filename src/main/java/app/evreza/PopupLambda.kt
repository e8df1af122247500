/*
 * Holds one of two callbacks picked by constructor: the no-argument form checks whether an Int is
 * below 1, the Int form fills an AlertDialogHelper with a message resource and a push-setting
 * button.
 */
package app.evreza

import app.account.NoOpDialogClick
import app.popup.AlertDialogHelper
import hmns.global.mobile.R

class PopupLambda private constructor(val kind: Int, val arg: Int) : Function1<Any?, Any?> {
    constructor() : this(0, 1)
    constructor(arg: Int) : this(1, arg)

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> (p1 as Int) < arg
            else -> {
                (p1 as AlertDialogHelper).apply {
                    setMessage(arg)
                    setPositiveButton(R.string.push_setting, NoOpDialogClick.noOpClickSixth)
                }
                Unit
            }
        }
    }
}
