package hmns.global.ui.pages.main.more.fourscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import com.bumptech.glide.d_2
import app.dashboard.adapter.HomeViewModel
import dashboard.MultiTypeListAdapter
import app.ui.binding.ToolbarButtonBinding
import hmns.global.ui.common.UxBaseFragment

abstract class UxFourScreenDetailFragment : UxBaseFragment() {

    private val viewModelDelegate: Lazy<HomeViewModel> = viewModels()
    fun getViewModel(): HomeViewModel = viewModelDelegate.value

    /** [getViewModel] as the property the detail page reads. */
    val viewModel: HomeViewModel
        @JvmName("viewModelHolder") get() = viewModelDelegate.value

    lateinit var binding: ToolbarButtonBinding


    /**
     * The view model is bound before the root is returned so layout expressions can read it on the
     * first bind.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = ToolbarButtonBinding.inflate(inflater).run {
        pageData = viewModelDelegate.value
        lifecycleOwner = viewLifecycleOwner
        binding = this
        root
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        // Set up the toolbar
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)


        // Visibility is read once from the current cards value and is not re-run on later updates.
        // A null value hides every section.
        binding.header.run {
            rootLayout.isVisible = !getViewModel().cards.value?.name.isNullOrEmpty()
            bottomLayout.isVisible = !getViewModel().cards.value?.bottomText.isNullOrEmpty()
            contentLayout.isVisible = !getViewModel().cards.value?.address.isNullOrEmpty()
            // The footer shows if either text (phone number, opening hours) is non-empty.
            footerLayout.isVisible = !getViewModel().cards.value?.phoneNumber.isNullOrEmpty() || !getViewModel().cards.value?.businessHours.isNullOrEmpty()
        }


        binding.body.run {
            icon.isVisible = !getViewModel().cards.value?.brandLogoUrl.isNullOrEmpty()
            // The link view (the advertisement's area) only needs a non-null link; its contents
            // are not checked.
            container.isVisible = getViewModel().cards.value?.advertisement?.url != null
        }


        val adapter = MultiTypeListAdapter(viewLifecycleOwner, 0)
        binding.header.recyclerList.adapter = adapter

        // The list shows the offer's events, one text row each.
        getViewModel().cards.observe(viewLifecycleOwner) { adapter.submitList(it?.events) }
        // The emitted value is ignored; each banners event delivered through OneShotObserver just
        // calls onNavigate.
        getViewModel().banners.observe(viewLifecycleOwner, OneShotObserver<Any> { onNavigate() })
    }

    abstract fun onNavigate()

    /** Leaves the detail ([onNavigate]), as the close handler calls it. */
    fun closeDetail() = onNavigate()
}
