/*
 * Backs a searchable network log list. The binding gets the NetworkLogListViewModel, and
 * onViewCreated attaches a LogListAdapter with a divider decoration and routes eight model streams
 * to handlers. The home menu item closes the hosting activity. One adapter instance is shared by
 * the logs, scroll and page handlers, while the other streams and the adapter's own item callback
 * use LogViewerCallback with the values 0 through 5. Subclasses implement the clear, refresh and
 * selection hooks.
 */
package hmns.global.ui.pages.main.more.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SearchBinding
import app.map.viewmodel.ActionCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import app.evreza.LambdaDispatcher
import app.evreza.PageActionLambda
import hmns.global.ui.common.UxBaseFragment
import hmns.global.utils.log.NetworkLog
import logs.NetworkLogListViewModel
import logs.LogListAdapter
import logs.LogViewerCallback
import util.ViewDrawables
import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.base.DividerItemDecoration
import app.base.OneShotObserver

abstract class UxLogViewerFragment : UxBaseFragment() {

    abstract fun onLogsCleared()

    abstract fun onLogRefreshRequested()

    abstract fun onLogSelected(log: NetworkLog)

    var binding: SearchBinding? = null

    // Lazily created view model
    val viewModelLazy: n_2 = e_2.q(this, NetworkLogListViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 15), 15), null)

    val viewModel: NetworkLogListViewModel
        get() = viewModelLazy.value as NetworkLogListViewModel

    /**
     * Both onCreateView and onViewCreated are final, so subclasses cannot change the binding setup
     * or the subscriptions; they take part only through the abstract hooks.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SearchBinding.inflate(inflater, null, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
            return it.root
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            d_2.Z(this@UxLogViewerFragment, toolbar, true, 2131231480, 8)
            // The adapter is local: the recycler view and the handlers created below are what keep
            // it, and a recreated view gets a fresh adapter.
            val adapter = LogListAdapter(viewLifecycleOwner, LogViewerCallback(this@UxLogViewerFragment, 5))
            val recyclerView = this.resultList
            recyclerView.setAdapter(adapter)
            recyclerView.addItemDecoration(DividerItemDecoration(ViewDrawables.getDrawable(recyclerView, "getContext(...)", 2131231892), 0, 0, 14))
            // Observers are tied to viewLifecycleOwner, so LiveData drops them when the view is
            // destroyed, and a rebuilt view does not receive each value twice.
            this@UxLogViewerFragment.viewModel.logs.observe(viewLifecycleOwner, DelegatingObserver(26, LambdaDispatcher(26, adapter)))
            this@UxLogViewerFragment.viewModel.scrollEvent.observe(viewLifecycleOwner, DelegatingObserver(26, ActionCallback(this@UxLogViewerFragment, adapter, recyclerView, 8)))
            this@UxLogViewerFragment.viewModel.pageEvent.observe(viewLifecycleOwner, OneShotObserver(PageActionLambda(16, this@UxLogViewerFragment, adapter)))
            this@UxLogViewerFragment.viewModel.clearEvent.observe(viewLifecycleOwner, OneShotObserver(LogViewerCallback(this@UxLogViewerFragment, 0)))
            this@UxLogViewerFragment.viewModel.refreshEvent.observe(viewLifecycleOwner, OneShotObserver(LogViewerCallback(this@UxLogViewerFragment, 1)))
            this@UxLogViewerFragment.viewModel.shareEvent.observe(viewLifecycleOwner, OneShotObserver(LogViewerCallback(this@UxLogViewerFragment, 2)))
            this@UxLogViewerFragment.viewModel.messageEvent.observe(viewLifecycleOwner, OneShotObserver(LogViewerCallback(this@UxLogViewerFragment, 3)))
            this@UxLogViewerFragment.viewModel.searchQuery.observe(viewLifecycleOwner, DelegatingObserver(26, LogViewerCallback(this@UxLogViewerFragment, 4)))
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button ends the whole activity rather than just this fragment, and super is
        // still called, so its result is what gets returned.
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
