package svmsupport

import app.svm.ui.MediaType2
import app.svm.ui.SvmFileItem
import hmns.global.mobile.special.svm.SVMStorageFragment

/**
 * Takes what the SVM storage screen loaded: kind 1 the saved files, which replace the list (and
 * tell whether any video is among them); kind 0 the storage folder in use, kept as the screen's
 * file name.
 */
class SvmStorageCallback(private val fragment: SVMStorageFragment, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val viewModel = fragment.getViewModel()
        when (kind) {
            1 -> {
                val files = (result as? List<SvmFileItem>).orEmpty()
                viewModel.files.j(files)
                viewModel.hasVideos.j(files.any { it.type == MediaType2.VIDEO })
                viewModel.refresh()
            }
            else -> viewModel.fileName = result?.toString()
        }
    }
}
