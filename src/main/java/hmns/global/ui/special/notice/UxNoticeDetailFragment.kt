package hmns.global.ui.special.notice

import app.dashboard.adapter.MultiTypeListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.ListScreenBinding2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.setupToolbar
import ux.notice.UxNoticeDetailViewModel

/**
 * This is the base for the notice detail screen. It shows the images of the view model's notice
 * (noticeList) through a multi-type adapter; the binding shows its texts.
 */
abstract class UxNoticeDetailFragment : UxBaseFragment() {

    lateinit var binding: ListScreenBinding2
    val viewModel: UxNoticeDetailViewModel by viewModels()

    /**
     * This is final so subclasses keep this inflation, which assigns binding before onViewCreated
     * runs.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding2.inflate(inflater)
            .apply {
                // The binding follows the view's lifecycle, not the fragment's, so layout bindings
                // stop updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@UxNoticeDetailFragment.viewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was not inflated by onCreateView
        if (!::binding.isInitialized) return
        setupToolbar(binding.toolbar!!, true, R.drawable.render)

        val adapter = MultiTypeListAdapter(viewLifecycleOwner, 2)
        binding.run {
            listView.adapter = adapter
        }

        // This is tied to viewLifecycleOwner, so a recreated view does not leave an earlier
        // observer attached to the same LiveData.
        viewModel.noticeList.observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it?.img)
            }
        )
    }

}
