/*
 * Fourteen shared instances of one Function1 class each pick a behaviour from the id they were
 * built with, so one class serves as several dialog callbacks. Id 0 casts its argument to PoiItem
 * and passes its plainDescription to Ba.F_2.h. Ids 2, 4, 6 and 8 fill an AlertDialogHelper with a
 * message and a positive button. Each of those buttons is handled by the odd-numbered instance one
 * below it, whose branch only casts to DialogInterface and returns Unit.
 */
package app.zalvono.callbacks

import android.content.DialogInterface
import map.PoiItem
import app.popup.AlertDialogHelper

class DialogActionLambda(private val actionId: Int) : Function1<Any, Any> {
    companion object {
        val popupTwelfth = DialogActionLambda(12)
        val popupEleventh = DialogActionLambda(11)
        val poiDescriptionSingle = DialogActionLambda(0)
        val popupThirteenth = DialogActionLambda(13)
        val popupNinth = DialogActionLambda(9)
        val popupEighth = DialogActionLambda(8)
        val popupThird = DialogActionLambda(3)
        val popupSeventh = DialogActionLambda(7)
        val popupFifth = DialogActionLambda(5)
        val popupFirst = DialogActionLambda(1)
        val popupFourth = DialogActionLambda(4)
        val popupSixth = DialogActionLambda(6)
        val popupSecond = DialogActionLambda(2)
        val popupTenth = DialogActionLambda(10)
    }

    /**
     * Every branch casts p1 first, so a caller passing the wrong type gets a ClassCastException.
     * Ids 9 to 13 and any unknown id end in the same cast-and-return branch.
     */
    override fun invoke(p1: Any): Any {
        return when (actionId) {
            0 -> Ba.F_2.h((p1 as PoiItem).plainDescription)
            1 -> { p1 as DialogInterface; Unit }
            // Ids 2 and 6 set the same message, 4 and 8 set another, and all four use the same
            // button label.
            2 -> { p1 as AlertDialogHelper; p1.setMessage(2131886613); p1.setPositiveButton(2131886426, popupFirst); Unit }
            3 -> { p1 as DialogInterface; Unit }
            4 -> { p1 as AlertDialogHelper; p1.setMessage(2131886612); p1.setPositiveButton(2131886426, popupThird); Unit }
            5 -> { p1 as DialogInterface; Unit }
            6 -> { p1 as AlertDialogHelper; p1.setMessage(2131886613); p1.setPositiveButton(2131886426, popupFifth); Unit }
            7 -> { p1 as DialogInterface; Unit }
            8 -> { p1 as AlertDialogHelper; p1.setMessage(2131886612); p1.setPositiveButton(2131886426, popupSeventh); Unit }
            9 -> { p1 as DialogInterface; Unit }
            11 -> { p1 as DialogInterface; Unit }
            10 -> { p1 as DialogInterface; Unit }
            12 -> { p1 as DialogInterface; Unit }
            13 -> { p1 as DialogInterface; Unit }
            else -> { p1 as DialogInterface; Unit }
        }
    }
}
