/*
 * Shows the inbox messages of a UxNoticeDetailViewModel in one list and inserts a header row
 * wherever the formatted date label changes. The view model comes from trackingViewModel with the
 * host activity and is bound into the inflated layout. onViewCreated then attaches a
 * MultiTypeListAdapter built from the same view model. The fragment rebuilds the whole list on
 * every messages emission, while errorMessage changes only tell the adapter to refresh.
 */
package hmns.global.ui.pages.notification

import app.map.viewmodel.MultiTypeListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.banner.PrivacyBannerOption
import app.ui.binding.RecyclerListBinding2
import delegates.trackingViewModel
import hmns.global.ui.common.UxBaseFragment
import app.messages.UxNoticeDetailViewModel
import app.messages.UxSalesforceMessageWithSectionModel
import app.text.DateTimeFormats

class UxNotificationSalesforceTabFragment : UxBaseFragment() {

    private var binding: RecyclerListBinding2? = null
    private lateinit var uxSalesforceNotificationViewModel: UxNoticeDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uxSalesforceNotificationViewModel = trackingViewModel(requireActivity()).value
        // The layout is inflated without a parent, and the binding observes through the view
        // lifecycle rather than the fragment's.
        binding = DataBindingUtil.inflate<RecyclerListBinding2>(inflater, 2131558668, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = uxSalesforceNotificationViewModel
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If onCreateView produced no binding, the adapter and observers are never set up.
        binding ?: return

        val adapter = MultiTypeListAdapter(uxSalesforceNotificationViewModel, viewLifecycleOwner)
        binding!!.recyclerView.adapter = adapter

        uxSalesforceNotificationViewModel.errorMessage.observe(viewLifecycleOwner, adapter::notifyDataChanged)
        // The inbox's messages reach the list with a date header before each day's first.
        uxSalesforceNotificationViewModel.messages.observe(viewLifecycleOwner) { list ->
            var lastSection = ""
            adapter.submitList(list.flatMap { item ->
                val section = item.messageModel.date?.let {
                    DateTimeFormats.formatSectionDate(62, null, com.bumptech.glide.e_2.b0(it, "yyyy-MM-dd HH:mm:ss.SSS"), false, false)
                }
                // Grouping compares labels, not raw timestamps. For three items labelled A, A, B
                // the output is header A, item 1, item 2, header B, item 3. Items 1 and 3 lose
                // their top divider because a header now sits above them.
                if (section == null || section == lastSection) listOf(item) else {
                    lastSection = section
                    item.showTopDivider = false
                    listOf(UxSalesforceMessageWithSectionModel(item.messageModel, true), item)
                }
            })
        }
    }

    override fun createBannerOption() = PrivacyBannerOption(1, false)
}
