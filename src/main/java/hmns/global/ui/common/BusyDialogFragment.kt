package hmns.global.ui.common

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A spinner the user can't dismiss, shown over a screen while its request runs. */
class BusyDialogFragment : DialogFragment() {

    private var showRequested = false

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()

    /** Shows the spinner unless it is already showing. */
    fun show(manager: FragmentManager) {
        if (isAdded || manager.isStateSaved) return
        show(manager, TAG)
        showRequested = true
    }

    /** Closes the spinner when it shows. */
    override fun dismiss() {
        if (isAdded || showRequested) dismissAllowingStateLoss()
        showRequested = false
    }

    companion object {
        const val TAG = "busy"
    }
}
