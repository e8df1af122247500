package app.map.actions

import app.popup.AlertDialogHelper

/**
 * Kinds 0 and 1 do nothing. Any other kind fills the popup with a message and a confirm button.
 */
class PopupLambda(private val kind: Int) : (Any?) -> Unit {
   override fun invoke(input: Any?) {
      when(kind) {
         0 -> {}
         1 -> {}
         else -> {
            val popup: AlertDialogHelper = input as AlertDialogHelper
            popup.setMessage(2131887527)
            popup.setPositiveButton(2131886457, NO_OP_CONFIRM)
         }
      }
   }

   companion object {
      /**
       * Unlike the other two, NO_OP_ACTION still fills the popup it is given.
       */
      val NO_OP_ACTION: (Any?) -> Unit = PopupLambda(2)

      val NO_OP_CONFIRM: (Any?) -> Unit = PopupLambda(1)

      val NO_OP_DISMISS: (Any?) -> Unit = PopupLambda(0)

      /** The popup of a search that found nothing: its message and a confirm button (kind 2). */
      val INSTANCE: (Any?) -> Unit = NO_OP_ACTION
   }
}
