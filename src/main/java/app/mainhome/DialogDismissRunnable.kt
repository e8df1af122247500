/*
 * Wraps an AlertDialog so that dismissing it can be run as a reactive action. One class implements
 * both the RxJava 2 and RxJava 3 Action interfaces, because both declare the same no-argument
 * run(). Every mode dismisses the dialog, and the mode only changes how a null dialog is handled.
 */
package app.mainhome

import androidx.appcompat.app.AlertDialog
import io.reactivex.functions.Action

/**
 * The dialog is nullable, but every mode except 27 asserts that it is non-null. Passing null with
 * any other mode makes run() throw a NullPointerException instead of doing nothing.
 */
class DialogDismissRunnable(val dialog: AlertDialog?, val mode: Int) : Action, io.reactivex.rxjava3.functions.Action {
  override fun run() {
    when(mode){ 0 ->  {
      run {
        dialog!!.dismiss()
      }
    }
      1 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      2 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      3 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      4 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      5 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      6 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      7 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      8 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      9 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      10 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      11 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      12 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      13 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      14 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      15 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      16 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      17 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      18 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      19 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      20 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      21 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      22 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      23 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      24 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      25 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      26 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      27 ->  {
        run {
          // Mode 27 is the only branch that accepts a missing dialog: when the dialog is null it
          // returns quietly without dismissing anything.
          if (dialog != null) {
            dialog?.dismiss()
          }
        }
      }
      28 ->  {
        run {
          dialog!!.dismiss()
        }
      }
      else ->  {
        // Modes outside 0 to 28, including negative values, land here and behave exactly like the
        // numbered branches, so an unexpected mode still dismisses the dialog.
        run {
          dialog!!.dismiss()
        }
      }
    }
  }
}
