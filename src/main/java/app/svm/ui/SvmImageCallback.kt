/*
 * Serves the SVM image fragment as a no-argument callback whose behavior depends on kind: 0
 * adjusts the camera view, and any other kind returns the file name argument.
 */
package app.svm.ui

import android.os.Handler
import app.map.viewmodel.TaskRunnable
import hmns.global.ui.special.svm.UxSVMImageFragment

class SvmImageCallback(private val fragment: UxSVMImageFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val vm = fragment.getViewModel()
                val value = vm.viewPosition.d()
                // A null position counts as TOP, so the first call before any camera was chosen
                // lands on the top view.
                if (value == null || value == CameraPosition.TOP) {
                    vm.showTop()
                } else {
                    // Handler() binds to the calling thread's looper, so this branch must run on a
                    // thread that has one.
                    Handler().postDelayed(TaskRunnable(24, fragment), 100L)
                }
                return Unit
            }
            else -> return fragment.requireArguments().getString("svmFileName") ?: ""
        }
    }
}
