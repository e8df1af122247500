/*
 * Backs a list screen of log files with a share action. The binding gets the ItemViewModel, and
 * onViewCreated builds a LogListAdapter over that model, attaches it to the recycler view and
 * subscribes to five model streams. Two streams go to FileListObserver instances that hold the
 * list view, and three go to FileShareCallback, created with the values 0, 1 and 2. Subclasses
 * implement the file-list, selection and share hooks.
 */
package hmns.global.ui.pages.main.more.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FabListBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import hmns.global.ui.common.UxBaseFragment
import java.io.File
import logs.FileListObserver
import logs.FileShareCallback
import logs.ItemViewModel
import logs.LogListAdapter
import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.base.OneShotObserver

abstract class UxLogFileShareFragment : UxBaseFragment() {

    abstract fun onFileListChanged()

    abstract fun onFileSelected(file: File)

    abstract fun onShareRequested()

    /**
     * lateinit because onCreateView, which is final, always assigns it before onViewCreated reads
     * it; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FabListBinding
    /**
     * Stays null until onViewCreated, and is replaced with a new adapter each time the view is
     * recreated.
     */
    var adapter: LogListAdapter? = null
    // Lazily created view model
    val viewModelLazy: n_2 = e_2.q(this, ItemViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 14), 14), null)

    val viewModel: ItemViewModel
        get() = viewModelLazy.value as ItemViewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FabListBinding.inflate(inflater, null, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            d_2.Z(this@UxLogFileShareFragment, toolbar, true, 2131231480, 8)
            // The adapter is built and attached before any observer is registered, so values that
            // LiveData delivers once the view lifecycle starts reach a list that already has its
            // adapter.
            adapter = LogListAdapter(this@UxLogFileShareFragment.viewModel, viewLifecycleOwner)
            val listView = recyclerView
            listView.setAdapter(adapter)
            this@UxLogFileShareFragment.viewModel.listEvent.observe(viewLifecycleOwner, OneShotObserver(FileListObserver(listView, this@UxLogFileShareFragment)))
            this@UxLogFileShareFragment.viewModel.logFiles.observe(viewLifecycleOwner, DelegatingObserver(24, FileListObserver(this@UxLogFileShareFragment, listView)))
            this@UxLogFileShareFragment.viewModel.fileListEvent.observe(viewLifecycleOwner, OneShotObserver(FileShareCallback(this@UxLogFileShareFragment, 0)))
            this@UxLogFileShareFragment.viewModel.fileSelectedEvent.observe(viewLifecycleOwner, OneShotObserver(FileShareCallback(this@UxLogFileShareFragment, 1)))
            this@UxLogFileShareFragment.viewModel.shareEvent.observe(viewLifecycleOwner, OneShotObserver(FileShareCallback(this@UxLogFileShareFragment, 2)))
        }
    }
}
