/*
 * Base screen for a notice list that inflates a list layout bound to UxNoticeViewModel, attaches
 * UxNoticeAdapter with a divider, and feeds it from the model's LiveData. Either a flat notice
 * list or day-grouped page data replaces the adapter contents and may scroll back to the top. A
 * clicked notice arrives through selectedNotice and is passed to the subclass's onItemClicked, and
 * the one handled options action turns on the subclass's edit mode. onCreateView must run before
 * onViewCreated sets anything up.
 */
package hmns.global.ui.special.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.ui.binding.ListScreenBinding
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.setupToolbar
import ux.notice.UxNoticeAdapter
import ux.notice.UxNoticeViewModel

abstract class UxNoticeFragment : UxBaseFragment() {

    lateinit var binding: ListScreenBinding
    val viewModel: UxNoticeViewModel by viewModels()
    var pageCount = 1
    /**
     * spanCount is the storage behind currentPage, starting at 0, and pageCount is the storage
     * behind totalCount, starting at 1.
     */
    var spanCount = 0

    /** The last loaded page (the next load asks for the one after it). */
    var currentPage: Int
        get() = spanCount
        set(value) {
            spanCount = value
        }

    /** The number of notices the server reports. */
    var totalCount: Int
        get() = pageCount
        set(value) {
            pageCount = value
        }

    /** [currentPage] as the list observer reads it. */
    val page: Int get() = currentPage

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Setting the lifecycle owner lets the layout's LiveData bindings update while the
            // view lives; listViewModel gives the layout the model.
            listViewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was not inflated by onCreateView
        if (!::binding.isInitialized) return
        setupToolbar(binding.toolbar!!, true, R.drawable.render)

        val adapter = UxNoticeAdapter(viewModel, viewLifecycleOwner, 0)
        binding.run {
            listView.adapter = adapter
            listView.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(listView.context, R.drawable.network_request_view),
                    0
                )
            )
        }

        viewModel.noticeList.observe(viewLifecycleOwner, Observer {
            // The callback runs once the new list is applied, so every flat list update returns to
            // the first row.
            adapter.submitList(it) { binding.listView.scrollToPosition(0) }
        })

        // A loaded page shows the notices grouped by day; a fresh load starts again at the top.
        viewModel.noticeData.observe(viewLifecycleOwner, Observer { (refresh, days) ->
            adapter.submitList(days as List<Any>) { if (refresh) binding.listView.scrollToPosition(0) }
        })

        viewModel.loadingState.observe(viewLifecycleOwner, OneShotObserver {
        })

        viewModel.selectedNotice.observe(viewLifecycleOwner, OneShotObserver { item ->
            item?.apply {
                // A null selection is ignored; otherwise the subclass decides what a click does.
                onItemClicked(this)
            }
        })
    }

    abstract fun onItemClicked(item: UxNoticeItem)

    abstract fun setEditMode(editMode: Boolean)

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu so only this menu's actions show.
        menu.clear()
        inflater.inflate(R.menu.map_search_result_fragment_actions, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.map_callout_connection_hot_restock) {
            setEditMode(true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
