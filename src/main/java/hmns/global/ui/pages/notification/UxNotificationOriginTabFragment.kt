/*
 * Single notice list page. onCreateView takes a UxNoticeViewModel through
 * ViewModelDelegates.locationViewModel, the same call UxNotificationFragment makes, and binds it
 * into PageBinding. onViewCreated attaches a NoticeListAdapter, redraws it on each notices
 * emission and passes each messages emission through a new SectionGrouper, matching the no-tabs
 * branch of UxNotificationFragment.
 */
package hmns.global.ui.pages.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banner.PrivacyBannerOption
import app.map.viewmodel.NoticeListAdapter
import app.messages.SectionGrouper
import app.messages.UxNoticeViewModel
import app.ui.binding.PageBinding
import app.text.ViewModelDelegates
import hmns.global.ui.common.UxBaseFragment

class UxNotificationOriginTabFragment : UxBaseFragment() {

    private lateinit var uxNotificationViewModel: UxNoticeViewModel

    private lateinit var binding: PageBinding

    override fun createBannerOption(): PrivacyBannerOption = PrivacyBannerOption(1, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireActivity() throws if the fragment is not attached to an activity when the view is
        // created.
        uxNotificationViewModel = ViewModelDelegates.locationViewModel(this, requireActivity()).value

        binding = PageBinding.inflate(inflater).apply {
            viewModel = uxNotificationViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::binding.isInitialized) {
            return
        }
        val adapter = NoticeListAdapter(uxNotificationViewModel, viewLifecycleOwner)
        binding.list.adapter = adapter
        // Every notices emission redraws all rows, whatever changed.
        uxNotificationViewModel.notices.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // The loaded messages reach the list grouped into dated sections.
        uxNotificationViewModel.messages.observe(viewLifecycleOwner) { SectionGrouper(adapter, 0).invoke(it) }
    }

}
