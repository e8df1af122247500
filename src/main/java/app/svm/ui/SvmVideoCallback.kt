/*
 * Serves the video fragment as a no-argument callback chosen by kind. Kind 0 shows the top view
 * and the overlay when no position is set or it is TOP, and otherwise posts a TaskRunnable 100 ms
 * later on the calling thread's looper. Any other kind returns the svmFileName argument, falling
 * back to an empty string.
 */
package app.svm.ui

import android.os.Handler
import app.map.viewmodel.TaskRunnable
import hmns.global.ui.special.svm.UxSVMVideoFragment

class SvmVideoCallback(private val fragment: UxSVMVideoFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val vm = fragment.getViewModel()
                val value = vm.viewPosition.d()
                if (value == null || value == CameraPosition.TOP) {
                    vm.showTop()
                    vm.showOverlay()
                } else {
                    Handler().postDelayed(TaskRunnable(25, fragment), 100L)
                }
                return Unit
            }
            else -> return fragment.requireArguments().getString("svmFileName") ?: ""
        }
    }
}
