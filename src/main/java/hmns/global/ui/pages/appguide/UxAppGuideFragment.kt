/*
 * Lists app guide entries in a RecyclerView fed from AppGuideViewModel. onCreateView inflates the
 * layout. onViewCreated sets up the toolbar, builds an AppGuideAdapter whose selection handler
 * gets the RecyclerView and this fragment, and pushes each guideItems list into the adapter. When
 * the fragment is destroyed, the isSelected flag on every GuideItem constant is cleared, because
 * that state lives on the enum values and would otherwise outlast the screen.
 */
package hmns.global.ui.pages.appguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.RecyclerToolbarBinding
import com.bumptech.glide.d_2
import app.ui.pages.AppGuideAdapter
import app.ui.pages.AppGuideSelectionHandler
import app.ui.pages.AppGuideViewModel
import app.ui.pages.GuideItem
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxAppGuideFragment : UxBaseFragment() {

    val viewModel: AppGuideViewModel by viewModels()
    lateinit var binding: RecyclerToolbarBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RecyclerToolbarBinding>(
            inflater, R.layout.ux_fragment_app_guide, null, false,
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, R.drawable.ic_s_setting, View.GONE)
        }
        val guideAdapter = AppGuideAdapter(AppGuideSelectionHandler(binding.recyclerView, this))
        // With stable ids the RecyclerView keeps item identity across list updates, which requires
        // the adapter to return a unique id for each item.
        guideAdapter.setHasStableIds(true)
        binding.recyclerView.adapter = guideAdapter
        viewModel.guideItems.observe(viewLifecycleOwner, guideAdapter::submitList)

    }

    final override fun onDestroy() {
        super.onDestroy()

        for (guideItem in GuideItem.values()) {
            guideItem.isSelected = false
        }
    }
}
