/*
 * Notification screen that takes two view models through ViewModelDelegates, passing the activity,
 * and builds one of two layouts chosen by FeatureFlags.useNotificationTabs: a tabbed pager fed by
 * SearchPagerAdapter, or a single NoticeListAdapter list. The options menu is rebuilt on each
 * creation, and its one handled item reports the current tab position, or 0 without tabs, to
 * onMenuSelected. Selections published by the two view models are forwarded to onNoticeClicked and
 * onNoticeSelected.
 */
package hmns.global.ui.pages.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.locale.FeatureFlags
import app.map.search.SearchPagerAdapter
import app.map.viewmodel.NoticeListAdapter
import app.messages.SectionGrouper
import app.messages.UxNoticeDetailViewModel
import app.messages.UxNoticeItem
import app.messages.UxNoticeViewModel
import app.messages.UxSalesforceMessageModel
import app.ui.binding.TabsBinding
import app.text.ViewModelDelegates
import com.bumptech.glide.d_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import hmns.global.ui.common.UxBaseFragment

abstract class UxNotificationFragment : UxBaseFragment() {
    /**
     * Both view models are assigned in onCreateView and observed in onViewCreated; reading either
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var uxNoticeViewModel: UxNoticeViewModel
    lateinit var uxSfNoticeViewModel: UxNoticeDetailViewModel

    lateinit var binding: TabsBinding

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item already in the menu, so it holds only this resource's items plus
        // whatever the superclass call adds.
        menu.clear()
        inflater.inflate(2131623937, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            2131363237 -> {
                // With tabs, the position is the pager's current page, for example 1 when the
                // second tab is shown; without tabs it is always 0. Returning true marks the item
                // as handled.
                onMenuSelected(if (FeatureFlags.useNotificationTabs) binding.pager.currentItem else 0)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uxNoticeViewModel = ViewModelDelegates.locationViewModel(this, requireActivity()).value
        uxSfNoticeViewModel = ViewModelDelegates.trackingViewModel(this, requireActivity()).value

        binding = TabsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = uxNoticeViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            /** Init Toolbar */
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            // The flag is read once per view creation, so a later change takes effect only when
            // the view is rebuilt.
            if (FeatureFlags.useNotificationTabs) {
                val pager = binding.pager
                val pagerAdapter = SearchPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
                pager.adapter = pagerAdapter
                // Swiping is off, so pages change only through the tabs.
                pager.isUserInputEnabled = false

                // Each tab's tag is set to its position and no tab text is set here; attach()
                // creates the tabs and keeps them in step with the pager.
                val mediator = TabLayoutMediator(
                    binding.tabLayout,
                    pager
                ) { tab, position -> tab.tag = position }
                mediator.attach()

                /** Observers */
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Rebuilding the menu on each tab change lets it follow the selected tab.
                        requireActivity().invalidateOptionsMenu()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })

            } else {
                val adapter = NoticeListAdapter(uxNoticeViewModel, viewLifecycleOwner)
                binding.recyclerBootMessage.adapter = adapter
                uxNoticeViewModel.notices.observe(viewLifecycleOwner) {
                    adapter.notifyDataSetChanged()
                }
                // The loaded messages reach the list grouped into dated sections.
                uxNoticeViewModel.messages.observe(viewLifecycleOwner) { SectionGrouper(adapter, 0).invoke(it) }
            }
        }

        /** Observers  */
        uxNoticeViewModel.selectedNotice.observe(viewLifecycleOwner) { onNoticeClicked(it) }
        uxSfNoticeViewModel.selectedNotice.observe(viewLifecycleOwner) { onNoticeSelected(it) }
    }

    abstract fun onMenuSelected(tabPosition: Int)

    /** Shows the tab's content (see [onMenuSelected]), under the name the tab listener calls. */
    fun showTab(position: Int) = onMenuSelected(position)
    abstract fun onNoticeClicked(model: UxNoticeItem)
    abstract fun onNoticeSelected(model: UxSalesforceMessageModel)

    /** The notices' view model, under the name the load and finish actions read it by. */
    val viewModel: UxNoticeViewModel
        get() = uxNoticeViewModel
}
