/*
 * Runs the main "more" page: it inflates one data-bound layout, wires the shared MainMoreViewModel
 * into it, and turns the view model's LiveData into calls on the abstract hooks that subclasses
 * implement. Data flows one way: the view model publishes menu lists, scroll requests and
 * navigation events, and the observers registered in onViewCreated feed a single list adapter, the
 * scroll view, the banner and the hooks. menuType, menuItems, scrollToTop and refreshContent use
 * plain Observers, and the other events use OneShotObserver. Everything here depends on
 * onCreateView setting binding before onViewCreated runs.
 */
package hmns.global.ui.pages.main.more

import app.banner.PrivacyBannerOption
import app.main.AlertListEvent
import app.main.AlertType
import app.main.MainMoreViewModel
import app.main.SettingsItemType
import app.main.link
import app.map.viewmodel.MultiTypeListAdapter
import app.ui.binding.MainBannerBinding2 as MainBannerBinding
import app.locale.FeatureFlags
import app.base.GridSpacingItemDecoration
import app.base.OneShotObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import click.setOnSingleClickListener

import com.bumptech.glide.d_2

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.main.UxMainAppBar

/**
 * Base class for main more page
 *
 * @see UxMainAppBar
 */
abstract class UxMainMoreFragment : UxBaseFragment() {

    /**
     * Set only in onCreateView; scrollToTop and onViewCreated check isInitialized first because
     * scrollToTop is public and may be called when no view exists.
     */
    lateinit var binding: MainBannerBinding
    /**
     * Created lazily through getViewModelFactory on first access and scoped to this fragment, so
     * the binding, the observers, handleEvent and openBannerLink all share one instance.
     */
    val viewModel by viewModels<MainMoreViewModel> { getViewModelFactory() }

    /** The fragment's default view-model factory (the view model is made from the application). */
    fun getViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory = defaultViewModelProviderFactory

    /**
     * Final, so no subclass of the more page can turn the polling snackbar back on.
     */
    final override fun shouldShowPollingSnackbar(): Boolean {
        return false
    }

    final override fun createBannerOption(): PrivacyBannerOption {
        return PrivacyBannerOption(1, false)
    }

    /**
     * Resets both the scroll position and the app bar; it does nothing before inflation, so it is
     * harmless to call early.
     */
    fun scrollToTop() {
        if (::binding.isInitialized) {
            binding.scrollView.scrollTo(0, 0)
            binding.appBar.collapse()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner to the view's owner lets layout expressions observe LiveData
        // and stop when the view is destroyed.
        binding = MainBannerBinding.inflate(inflater).apply {
            viewModel = this@UxMainMoreFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        viewModel.enableMenuGrouping.j(!FeatureFlags.showEnhanceUx)
        d_2.Z(this, binding.appBar, false, null, 14)
        binding.toolbarLayout.run {
            collapsingView.clipToOutline = true
        }

        // Each new view starts at the top with the app bar collapsed, whatever position an earlier
        // view had.
        scrollToTop()

        // observe menu selection page navigate event
        viewModel.menuType.observe(viewLifecycleOwner, Observer {
            onMenuSelected(it)
        })
        // handleEvent reads the same menuItemEvent value directly and marks it consumed.
        viewModel.menuItemEvent.observe(viewLifecycleOwner, Observer(app.main.MoreActionHandler(this, 1)))
        binding.banner.findViewById<View>(R.id.manual_button).setOnSingleClickListener {
            onItemClicked(AlertType.MANUAL)
        }

        // use initial default menu adapter
        binding.recyclerView.run {
            // One adapter per view. Later lists replace its content through submitList instead
            // of creating a new adapter.
            val adapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
            this.adapter = adapter

            addItemDecoration(
                GridSpacingItemDecoration(
                    requireActivity().resources.getDimensionPixelSize(R.dimen.menu_card_h_padding),
                    requireActivity().resources.getDimensionPixelSize(R.dimen.menu_card_v_padding),
                    includeEdge = true,
                    includeTop = true
                )
            )

            viewModel.menuItems.observe(viewLifecycleOwner, Observer {
                @Suppress("UNCHECKED_CAST") adapter.submitList(it as List<Any>?)
                // Spacing depends on item positions, so offsets are recomputed after each new
                // list.
                invalidateItemDecorations()
            })
            // This fires on every layout pass, not only when the width changes, so the view model
            // receives the current width repeatedly.
            viewTreeObserver.addOnGlobalLayoutListener {
                viewModel.setGridViewWidth(width)
            }
        }

        // The scroll listener below keeps the banner's translationY between -bannerHeight and 0:
        // with a 100 px banner at 0, scrolling down 30 gives max(-100, min(0, 0 - 30)) = -30, and
        // then scrolling up 50 gives min(0, -30 + 50) = 0.
        viewModel.scrollToTop.observe(viewLifecycleOwner, Observer {
            scrollToTop()
        })

        // scroll listener
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            val bannerHeight = resources.getDimensionPixelOffset(R.dimen.menu_main_ads_height)
            // calculate scroll delta value
            val dy = scrollY - oldScrollY
            // calculate latest banner top offset
            val newTopOffset = kotlin.math.max(
                -bannerHeight, kotlin.math.min(0, binding.banner.translationY.toInt() - dy)
            )
            // translate banner
            binding.banner.translationY = newTopOffset.toFloat()
        }

        // user info scroll
        viewModel.openUserScrollPage.observe(viewLifecycleOwner, OneShotObserver {
            // move to 20% above point
            binding.scrollView.scrollBy(0, kotlin.math.max(1, (it as Int) * 8 / 10))
        })

        // The openUserScrollPage handler above scrolls by 8/10 of the emitted Int in integer math,
        // but at least 1 px, so 500 gives 400 and 1 gives 1. The values here are cast unchecked,
        // so each event must carry the type its handler casts to.
        viewModel.openOutsideUrl.observe(viewLifecycleOwner, OneShotObserver {
            onBannerClicked(it as SettingsItemType)
        })

        viewModel.notifyDataSetChanged.observe(viewLifecycleOwner, OneShotObserver {
            bindMenuItems()
        })

        viewModel.openAlertItem.observe(viewLifecycleOwner, OneShotObserver {
            onItemClicked(it as AlertType)
        })

        viewModel.refreshContent.observe(viewLifecycleOwner, Observer {
            refreshContent()
        })
    }

    abstract fun onItemClicked(type: AlertType)

    abstract fun onMenuSelected(action: AlertListEvent?)

    abstract fun bindMenuItems()

    abstract fun onBannerClicked(url: SettingsItemType)

    abstract fun refreshContent()

    /** Opens the menu item the view model has selected (its pending menuItemEvent), once. */
    fun handleEvent() {
        // A null value returns early, but a value of another type makes the cast throw
        // ClassCastException. The flag is set before dispatch, so a second call does nothing even
        // if onMenuSelected throws.
        val event = viewModel.menuItemEvent.value as app.base.OneShotEvent<*>? ?: return
        if (event.consumed) return
        event.consumed = true
        onMenuSelected(event.content as AlertListEvent?)
    }

    /** Opens the page the stored banner leads to (see BannerStatus.link); nothing when it leads nowhere. */
    fun openBannerLink() {
        val status = viewModel.bannerStatus.value as app.mainstatus.BannerStatus? ?: return
        val link = status.link ?: return
        onItemClicked(link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.b0(this)
    }
}
