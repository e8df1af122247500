/*
 * Shows one FAQ answer under a toolbar: onCreateView inflates the binding, gives it the detail
 * view model and the view's lifecycle owner, and stores it, then onViewCreated sets up the toolbar
 * and observes the view model's events, writing each item's content into the main content's HTML
 * text. A null item sets that text to null.
 */
package hmns.global.ui.pages.main.more.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import databinding.ToolbarTextBinding
import hmns.global.ui.common.UxBaseFragment
import faqmodel.DetailViewModel

abstract class UxFAQDetailFragment : UxBaseFragment() {

    val viewModelDelegate: Lazy<DetailViewModel> = viewModels()
    private val viewModel: DetailViewModel get() = viewModelDelegate.value

    lateinit var binding: ToolbarTextBinding


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ToolbarTextBinding.inflate(inflater).run {
        lifecycleOwner = viewLifecycleOwner
        timeSetting = viewModelDelegate.value
        binding = this
        root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops here if onCreateView never assigned the binding, because the observer below writes
        // through it.
        if (!::binding.isInitialized) return
        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        viewModel.events.observe(viewLifecycleOwner, ::onFAQItemUpdated)
    }


    private fun onFAQItemUpdated(item: UxFAQItem?) {
        binding.mainContent.htmlText = item?.content
    }
}
