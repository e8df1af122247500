/*
 * Configures popups through shared instances, one per state from 0 to 20, kept in the companion
 * object. States 1, 3, 5, 8, 10, 12, 14, 16 and 18, plus any state outside 0..19, set the same
 * message and a positive button. Each of those buttons is wired to another shared instance whose
 * state does nothing. Every other state ignores its value.
 */
package app.dalrivo

import app.popup.AlertDialogHelper

class EvreZaPopupHandler(private val state: Int) : Function1<Any, kotlin.Unit> {
    override fun invoke(value: Any): kotlin.Unit {
        // 사용하지 않는 경우가 있음
        var it = value

        // The value is cast to AlertDialogHelper only in the states that configure a popup, so the
        // empty states accept any value, including Unit.
        when (state) {
            0 -> {}
            1 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                // The pairing is 1→0, 3→2 and 5→4, then shifts to 8→7, 10→9 up to 18→17. State 6
                // is used only as the neutral button in EvreZaActionHandler state 12.
                popup.setPositiveButton(2131886426, popupHandler0)
            }
            2 -> {}
            3 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler2)
            }
            4 -> {}
            5 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler4)
            }
            6 -> {}
            7 -> {}
            8 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler7)
            }
            9 -> {}
            10 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler9)
            }
            11 -> {}
            12 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler11)
            }
            13 -> {}
            14 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler13)
            }
            15 -> {}
            16 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler15)
            }
            17 -> {}
            18 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler17)
            }
            19 -> {}
            else -> {
                // This branch takes 20 and any negative or larger state. popupHandler20 is the
                // only companion instance that reaches it, and its button goes to the empty state
                // 19.
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888369)
                popup.setPositiveButton(2131886426, popupHandler19)
            }
        }

        return kotlin.Unit

    }

    /**
     * Each instance holds only its state number, so one shared copy per state serves every button
     * wiring above. The buttons refer to these fields only when invoke runs, so they are already
     * set by then.
     */
    companion object {
        val popupHandler0 = EvreZaPopupHandler(0)
        val popupHandler1 = EvreZaPopupHandler(1)
        val popupHandler2 = EvreZaPopupHandler(2)
        val popupHandler3 = EvreZaPopupHandler(3)
        val popupHandler4 = EvreZaPopupHandler(4)
        val popupHandler5 = EvreZaPopupHandler(5)
        val popupHandler6 = EvreZaPopupHandler(6)
        val popupHandler7 = EvreZaPopupHandler(7)
        val popupHandler8 = EvreZaPopupHandler(8)
        val popupHandler9 = EvreZaPopupHandler(9)
        val popupHandler10 = EvreZaPopupHandler(10)
        val popupHandler11 = EvreZaPopupHandler(11)
        val popupHandler12 = EvreZaPopupHandler(12)
        val popupHandler13 = EvreZaPopupHandler(13)
        val popupHandler14 = EvreZaPopupHandler(14)
        val popupHandler15 = EvreZaPopupHandler(15)
        val popupHandler16 = EvreZaPopupHandler(16)
        val popupHandler17 = EvreZaPopupHandler(17)
        val popupHandler18 = EvreZaPopupHandler(18)
        val popupHandler19 = EvreZaPopupHandler(19)
        val popupHandler20 = EvreZaPopupHandler(20)
    }
}
