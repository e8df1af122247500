/*
 * Runs as a task that dismisses a progress dialog and calls a follow-up action; the constructor
 * that built it sets the order and the null handling.
 */
package app.charge

import app.task.RunnableAction

class DismissRunnable : RunnableAction {
    val mode: Int
    val progress: androidx.appcompat.app.AlertDialog?
    val finallyAction: Function0<Unit>?

    constructor(progress: androidx.appcompat.app.AlertDialog?, finallyAction: Function0<Unit>?) {
        mode = 1
        this.progress = progress
        this.finallyAction = finallyAction
    }

    constructor(finallyAction: Function0<Unit>?, progress: androidx.appcompat.app.AlertDialog?) {
        mode = 0
        this.finallyAction = finallyAction
        this.progress = progress
    }

    override fun run() {
        // Mode 0, from the action-first constructor, calls the action and then dismisses, skipping
        // nulls. Mode 1, from the dialog-first constructor, dismisses first and needs both to be
        // non-null.
        when (mode) {
            0 -> {
                finallyAction?.also { it.invoke() }
                progress?.also { it.dismiss() }
            }
            else -> {
                val progress = this.progress!!
                val finallyAction = this.finallyAction!!
                progress.dismiss()
                finallyAction.invoke()
            }
        }
    }
}
