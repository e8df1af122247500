/*
 * Builds a licence list screen: a back-arrow toolbar over a spaced list whose contents and
 * fast-scroll bar are driven by an OpenSourceLicenseViewModel. onCreateView must run first to
 * store the binding. onViewCreated then creates the adapter, adds spacing, and loads the
 * fast-scroll drawables and dimensions. It hands these, together with the adapter and the list, to
 * a ScrollBarListener. That listener is the observer of the view model's data, so each emission
 * reaches the list through it rather than through the adapter directly.
 */
package hmns.global.ui.pages.main.more.providerinformation.opensourcelicense

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.SimpleListBinding
import app.base.GridSpacingItemDecoration
import fastscroll.OpenSourceLicenseViewModel
import fastscroll.ScrollBarListener
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.dp2px
import hmns.global.ui.common.setupToolbar
import app.dashboard.adapter.MultiTypeListAdapter
import app.util.DrawableLoader

abstract class UxOpenSourceLicenseFragment : UxBaseFragment() {
    /** The licence list's view model (the subclass posts the listed entries to its items). */
    val viewModelLazy = viewModels<OpenSourceLicenseViewModel>()
    /**
     * Goes through the Lazy, so the view model is created on the first read and the same instance
     * is returned afterwards.
     */
    private val viewModel get() = viewModelLazy.value
    lateinit var binding: SimpleListBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SimpleListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return
        binding.toolbar.run {
            setupToolbar(
                fragment = this@UxOpenSourceLicenseFragment, toolbar = this,
                displayHomeEnabled = true,
                res = R.drawable.vd_ic_arrow_back
            )
        }
        val listAdapter = MultiTypeListAdapter(viewLifecycleOwner, 0)
        binding.recyclerView.run {
            addItemDecoration(
                GridSpacingItemDecoration(0, context.dp2px(20), false, true)
            )
            adapter = listAdapter
            // The thumb resource has to inflate to a StateListDrawable and the track resource to a
            // non-null drawable, or these two lines throw.
            val thumb = DrawableLoader.getDrawable(context, R.drawable.vd_fast_scroll_thumb) as StateListDrawable
            val track = DrawableLoader.getDrawable(context, R.drawable.vd_fast_scroll_line)!!
            // Each size is converted to whole pixels for the current screen density, so the same
            // dimen gives different pixel counts on different devices.
            val thumbWidth = resources.getDimensionPixelSize(R.dimen.library_list_fast_scroll_thumb_width)
            val trackWidth = resources.getDimensionPixelSize(R.dimen.library_list_fast_scroll_track_width)
            val trackRightOffset = resources.getDimensionPixelSize(R.dimen.library_list_fast_scroll_track_right_offset)
            val topMargin = resources.getDimensionPixelSize(R.dimen.library_list_fast_scroll_top_margin)

            val callback = ScrollBarListener(
                listAdapter, this,
                thumb,
                track,
                thumbWidth, trackWidth,
                trackRightOffset, topMargin
            )

            // The listener is observed with the view lifecycle, so it stops receiving data once
            // the view is destroyed and is not stacked on re-creation.
            viewModel.data.observe(
                viewLifecycleOwner,
                callback
            )
        }
    }
}
