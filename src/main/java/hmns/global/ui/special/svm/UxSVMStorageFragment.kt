package hmns.global.ui.special.svm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.svm.ui.SvmFileItem
import app.svm.ui.SvmStorageViewModel
import hmns.global.mobile.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the SVM storage screen: the saved surround-view images and videos. Subclasses load the
 * storage, open an image or a video and delete the selected files.
 */
abstract class UxSVMStorageFragment : UxBaseFragment() {

    /** Opens the image [folderName]. */
    abstract fun onFolderOpened(folderName: String)

    /** Opens the video [folderItem]. */
    abstract fun onFileSelected(folderItem: String)

    /** Reloads the storage list. */
    abstract fun onStorageEmpty()

    /** Deletes [items], then runs [doneAction]. */
    abstract fun onItemsLoaded(items: ArrayList<SvmFileItem>, doneAction: () -> Unit?)

    lateinit var binding: ViewDataBinding

    private val viewModelDelegate = viewModels<SvmStorageViewModel>()

    fun getViewModel(): SvmStorageViewModel = viewModelDelegate.value

    @get:JvmName("storageViewModel")
    val viewModel: SvmStorageViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_svm_storage, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Lays the list out again after the viewer on top of it closed (and the screen turned back to portrait). */
    fun restoreLayout() {
        if (::binding.isInitialized) {
            binding.root.requestLayout()
        }
    }
}
