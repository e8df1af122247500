/*
 * A base fragment that hosts the main pages in a view pager, with a tab bar whose tab positions
 * are offset by one from pager indices, because pager index 0 has no tab. onCreateView inflates
 * the binding and attaches the view model. onViewCreated then builds the adapter, tabs, listeners
 * and subscriptions on that binding. Tab selections, polling events and view-model LiveData go to
 * handler objects built with this fragment, and subclasses implement the abstract hooks.
 * onDestroyView removes the listeners and the adapter's child fragments, while
 * compositeDisposable3 lasts until onDestroy.
 */
package hmns.global.ui.pages.main

import Ca.UiSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.banner.PrivacyBannerOption
import Q8.ResultEvent
import R8.MainTabBinding
import app.support.util.subscribeBy
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import app.base.OneShotObserver
import app.base.PollingStateHolder
import app.base.PollingType
import app.mainhome.ErrorLogCallback
import support.ConsumerAdapter
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.main.MainRemoteFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.main.home.MainHomeDummyFragment
import hmns.global.ui.common.UxBaseFragment
import main.HomeViewPagerAdapter
import main.MainActionHandler
import main.MainPage
import main.MainPageChangeListener
import main.MainPageObserver
import main.MainViewModel
import main.TabLayoutListener
import androidx.fragment.app.viewModels
import app.push.ViewModelFactoryProvider
import app.viewmodel5.DependencyFactory
import app.AppUtils
import control.ControlType
import app.charge.RemoteCommandController
import app.remote.model.RemoteItem

/**
 * Base fragment for displaying the main app pager and handling user interactions
 * with the bottom navigation and remote control views.
 */
abstract class UxMainFragment : UxBaseFragment() {

    /**
     * Made lazily by the app's view-model factory (DependencyFactory 23: with the shared home data);
     * it is also set on the binding so layout expressions can read it.
     */
    val viewModel: MainViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this, DependencyFactory(this, 23)))

    /**
     * Set in onCreateView. Some methods check isInitialized and return early, but
     * updateRemoteButtonVisibility and selectTab read it unchecked, so they must not run before
     * onCreateView.
     */
    lateinit var binding: MainTabBinding

    /**
     * Disposed only in onDestroy, so it outlives view re-creation; the subscriptions made in
     * onViewCreated go to the inherited compositeDisposable instead.
     */
    val compositeDisposable3 = CompositeDisposable()

    /**
     * The setter is renamed on the JVM because setCurrentPage(Int) below would otherwise have the
     * same JVM signature.
     */
    @set:JvmName("setCurrentPageValue")
    var currentPage: Int = 0

    final override fun createBannerOption(): PrivacyBannerOption =
            // Banner on (bit 1), with insets for the floating button.
            PrivacyBannerOption(2, true)

    abstract fun onPageScrolled(position: Int)

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = MainTabBinding.inflate(inflater).apply {
            setViewModel(this@UxMainFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    abstract fun onPageSelected(position: Int)

    /**
     * Adds one to the tab position to get a page, then subtracts one from that page's index, so
     * onPageSelected gets the tab position back: tab 0 gives pages[1], then index 1, then
     * onPageSelected(0). It is kept as a field so onDestroyView can remove the same instance.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val page = pages[tab.position + 1]
            val index = pages.indexOf(page)
            onPageSelected(index - 1)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    override fun onDestroyView() {
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding.pager.clearOnPageChangeListeners()
        (binding.pager.adapter as? HomeViewPagerAdapter)?.let { adapter ->
            // Removes every page fragment the adapter has created
            AppUtils.log("HomeViewPagerAdapter release()")
            // One transaction removes every fragment the adapter still returns;
            // commitAllowingStateLoss lets it commit even if the fragment's state has already been
            // saved.
            adapter.fragmentManager.beginTransaction().apply {
                adapter.registeredFragments.keys
                        .mapNotNull { adapter.getFragment(it) }
                        .map {
                            AppUtils.log("HomeViewPagerAdapter remove is $it")
                            remove(it)
                        }
            }.commitAllowingStateLoss()
        }
        // Cleared only after the child fragments are removed, because the transaction above reads
        // them through this adapter.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        with(binding) {
            val pageCount = pages.size
            // The limit equals the full page count, the tabless page included, so no created page
            // is dropped while swiping.
            pager.offscreenPageLimit = pageCount
            pager.adapter = HomeViewPagerAdapter(this@UxMainFragment, childFragmentManager)
            pager.addOnPageChangeListener(
                MainPageChangeListener(this@UxMainFragment, pager)
            )

            // Starts on index 1, the first page with a tab.
            pager.currentItem = 1

            // The plus-one mapping used elsewhere lines up only if the pages filtered out here are
            // exactly one and come before every tabbed page.
            pages.filterNot { it.invisibleInNavigationMenu }
                    .forEach {
                        tabLayout.newTab()
                                .setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.main_tab_item, null).apply {
                                    findViewById<ImageView>(R.id.image_view)
                                            .setImageResource(it.imageRes)
                                    findViewById<TextView>(R.id.title_view)
                                            .setText(it.titleRes)
                                })
                                .also { tabLayout.addTab(it) }
                    }

            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // The tab bar's page steps: the map tab's own start (onMapTabSelected), a chosen tab again resets its page.
            tabLayout.addOnTabSelectedListener(app.map.search.TabSelectedListener(4, this@UxMainFragment))

            pager.addOnPageChangeListener(
                    TabLayoutListener(tabLayout)
            )

            // Polling Snackbar
            with(compositeDisposable) {
                add(
                        pollingSnackbar.actionClickedSubject
                                .observeOn(UiSchedulers.mainThread())
                                .subscribeBy(onNext = MainActionHandler(this@UxMainFragment, 1))
                )
                // A Succeed polling state is reset each time the view is built, while any other
                // state is left as it is.
                if (PollingStateHolder.getPollingType() == PollingType.Succeed) {
                    PollingStateHolder.reset()
                }
            }

            // Delivered on the main thread because the handler works on this fragment's views.
            compositeDisposable.add(
                    PollingStateHolder.stateSubject
                            .observeOn(UiSchedulers.mainThread())
                            .subscribe(
                                    ConsumerAdapter(MainActionHandler(this@UxMainFragment, 2), 28),
                                    ErrorLogCallback(20)
                            )
            )

            // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
            // building the view again does not stack them.
            this@UxMainFragment.viewModel.selectedPageLiveData.observe(
                    viewLifecycleOwner,
                    MainPageObserver(this@UxMainFragment, 0)
            )

            this@UxMainFragment.viewModel.onPagesLoadedLiveData.additionalPages.observe(
                    viewLifecycleOwner,
                    OneShotObserver(MainActionHandler(this@UxMainFragment, 3))
            )

            this@UxMainFragment.viewModel.onPagesLoadedLiveData.secondaryPages.observe(
                    viewLifecycleOwner,
                    OneShotObserver(MainActionHandler(this@UxMainFragment, 4))
            )

            this@UxMainFragment.viewModel.onPagesLoadedLiveData.mainTab.observe(
                    viewLifecycleOwner,
                    OneShotObserver(MainActionHandler(this@UxMainFragment, 5))
            )

            this@UxMainFragment.viewModel.listActionsLiveData.observe(
                    viewLifecycleOwner,
                    OneShotObserver(MainActionHandler(this@UxMainFragment, 0))
            )

            ResultEvent.receivePermissionResultLiveData.observe(
                    viewLifecycleOwner,
                    MainPageObserver(this@UxMainFragment, 1)
            )
        }
    }

    /**
     * Takes a tab-based position and adds one for the pager. It returns null before onCreateView,
     * but the adapter must still be the one set in onViewCreated.
     */
    fun getPageFragment(position: Int): Fragment? {
        if (!::binding.isInitialized) return null

        with(binding) {
            val manager = pager.adapter as HomeViewPagerAdapter
            return manager.getFragment(position + 1)
        }
    }

    fun setCurrentPage(page: Int) {
        if (!::binding.isInitialized) return

        with(binding) {
            // Takes a tab-based position and jumps without smooth scrolling: page 0 gives pager
            // item 1.
            pager.setCurrentItem(page + 1, false)
        }
    }

    /**
     * Shows the floating button only when a page has been selected, the selected tab's page is
     * HOME or STATUS, and polling is None. With no tab selected, selectedTabPosition is -1, so
     * index 0, the tabless page, is read and the button is hidden.
     */
    fun updateRemoteButtonVisibility() {
        val items = pages
        val page = items[binding.tabLayout.selectedTabPosition + 1]
        val action = PollingStateHolder.getPollingType()

        binding.remoteFloatingButton.visibility =
                if (
                    (viewModel.selectedPageLiveData.value != null) && (page == MainPage.HOME || page == MainPage.STATUS) && (action == PollingType.None)
                ) View.VISIBLE
                else View.GONE
    }

    final override fun shouldShowPollingSnackbar(): Boolean = false

    abstract fun onPagesReady()
    abstract fun onRefreshRequested()
    abstract fun onResumeContent()
    abstract fun onLoadStarted()
    abstract fun onLoadFinished()

    abstract fun onLocationsChanged(onConfirm: () -> Any?, onCancel: () -> Any?)

    /**
     * The remote command popup of [item] (once location consent is given, ActionDispatcher 17):
     * [onSent] runs once the command is sent, [onClosed] when the popup closes.
     */
    fun showGuide(item: RemoteItem, onSent: (() -> Unit)?, onClosed: ((Int) -> Unit)?) {
        // Does nothing when the fragment is not attached to a context.
        val context = context ?: return
        RemoteCommandController.getInstance().showRemotePopup(context, item, onSent, onClosed)
    }

    abstract fun onMarkerSelected(
            item: ControlType,
            onSuccess: () -> Unit,
            onError: (Throwable) -> Unit
    )

    /**
     * The enum's declaration order is the pager order, so its first constant is the tabless page
     * at index 0.
     */
    val pages: List<MainPage> by lazy { MainPage.values().toList() }

    /** The pages, in the call form the main screen's actions use. */
    fun getMainPages(): List<MainPage> = pages

    abstract fun getMapFragment(): MainMapFragment

    abstract fun getHomeFragment(): MainHomeFragment

    abstract fun getStatusFragment(): MainStatusFragment

    abstract fun getRemoteFragment(): MainRemoteFragment

    abstract fun getMoreFragment(): MainMoreFragment

    abstract fun getHomeDummyFragment(): MainHomeDummyFragment

    final override fun onDestroy() {
        super.onDestroy()

        compositeDisposable3.dispose()
    }

    companion object Companion {
        /**
         * The view pager has a hidden dummy page at index 0 that has no tab,
         * so the tab position is the page index minus one.
         */
        fun selectTab(
                mainFragment: UxMainFragment,
                menuItem: MainPage
        ) {
            // For the page at index 0, or a page missing from the list, the position is negative,
            // and getTabAt returns null for it.
            val tab = mainFragment.binding.tabLayout.getTabAt(mainFragment.pages.indexOf(menuItem) - 1)
            mainFragment.binding.tabLayout.selectTab(tab, true)
        }
    }
}
