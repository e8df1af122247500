/*
 * An abstract route-editing screen with a search field and three lists: the route points, the
 * search history and the favorites. All of them are bound to a MainMapExtendedViewModel.
 * onCreateView stores the binding, and onViewCreated builds the adapters and divider decorations.
 * It also subscribes to the view model's LiveData and search events, sending most of them to
 * RouteEditEventHandler instances that are told apart by their number. Subclasses supply the
 * behaviour through the abstract hooks. A keyboard layout listener is attached to the root layout
 * at the end of onViewCreated. The keyboard is hidden on every pause.
 */
package hmns.global.ui.pages.main.map.routeedit

import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider

import callbacks.AdapterSubmitter

import mapedit.FavoriteListAdapter
import app.map.viewmodel.MainMapExtendedViewModel
import app.map.viewmodel.MultiTypeListAdapter
import app.map.viewmodel.ObserverDispatcher
import app.map.viewmodel.RouteEditAction
import mapedit.RouteEditEventHandler
import app.map.viewmodel.RouteListAdapter
import mapedit.SearchTextUpdater
import mapedit.SearchTextWatcher

import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable

import inputmethod.KeyboardHelper

import app.ui.binding.SearchBinding3

import app.push.ViewModelFactoryProvider

import injection.FragmentParametersProvider

import scope.ScopeRegistry

import uikit.EventObserver
import base.ListDividerDecoration

import viewutils.ViewHelpers

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.e_2

import hmns.global.ui.common.UxBaseFragment

import kotlin.jvm.internal.Ref

import app.mainmap.SearchPoiItem

abstract class PeldeZaRouteEditFragment : UxBaseFragment() {

    lateinit var binding: SearchBinding3
    /**
     * Assigned only at the end of onViewCreated; onDestroyView and onDestroy both read it to
     * detach it.
     */
    lateinit var keyboardListener: KeyboardLayoutListener

    init {
        // Reads the registry so its class is initialized before the view model delegate is built
        ScopeRegistry.current
    }

    /**
     * Unlike the favorite screen, this view model is built by a factory provider that is given
     * this fragment's parameters.
     */
    val viewModel: MainMapExtendedViewModel by e_2.q(
        this,
        MainMapExtendedViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this, 24), 24),
        ViewModelFactoryProvider(this, FragmentParametersProvider(this, 26))
    )

    /** The view model the route list adapters are built on (the routePoints observer rebuilds its adapter with it). */
    fun getRouteAdapter() = viewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchBinding3.inflate(inflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(lView: View, lBundle: Bundle?) {
        super.onViewCreated(lView, lBundle)
        // Everything below needs the binding set in onCreateView; without it the method returns
        // before any observer or listener is registered.
        if (!::binding.isInitialized) return

        // The subclass decides this once per view, and the divider and the my-car-location text
        // are shown or hidden together.
        val showMyLocation = isMyCarLocationVisible()

        binding.divider1.isVisible = showMyLocation
        binding.mapRouteEditMyCarLocationTextView.isVisible = showMyLocation

        with(binding.routeList) {
            // With change animations off, rows that are rebound in place are not cross-faded by
            // the item animator.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            val androidAdapter = RouteListAdapter(viewModel, viewLifecycleOwner)
            adapter = androidAdapter

            // The same drawable id is used for the dividers of all three lists.
            val yourDrawable: Drawable = ViewHelpers.getDrawable(this, "getContext(...)", 2131231892)
            val horizontalDecorator = ListDividerDecoration(
                yourDrawable,
                true,
                e_2.t(requireActivity(), 24),
                e_2.t(requireActivity(), 24)
            )

            // The route list's decorator is not added here; it is handed, with this fragment and
            // the list, to the routePoints observer.
            viewModel.routePoints.observe(
                viewLifecycleOwner,
                DelegatingObserver(2, ObserverDispatcher(1, this@PeldeZaRouteEditFragment, this, horizontalDecorator))
            )
            viewModel.routeEvent.observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 7)))
            // Route item updates reach the adapter created above through a dispatcher that also
            // holds the fragment and the list.
            viewModel.routeItems.observe(
                viewLifecycleOwner,
                DelegatingObserver(2, ObserverDispatcher(2, this@PeldeZaRouteEditFragment, this, androidAdapter))
            )
        }

        val listView = binding.historyList
        val drawable = ViewHelpers.getDrawable(listView, "getContext(...)", 2131231892)
        // The history list gets its divider directly, once per view, with the same insets as the
        // route list.
        listView.addItemDecoration(
            ListDividerDecoration(
                drawable,
                true,
                e_2.t(requireActivity(), 24),
                e_2.t(requireActivity(), 24)
            )
        )
        val historyAdapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
        listView.adapter = historyAdapter
        // Each new history list is submitted to the adapter through AdapterSubmitter.
        viewModel.historyItems.observe(viewLifecycleOwner, DelegatingObserver(2, AdapterSubmitter(2, historyAdapter)))

        val favoriteAdapter = FavoriteListAdapter(viewModel)
        val favoriteList = binding.favoriteList
        favoriteList.adapter = favoriteAdapter
        val favoriteDrawable = ViewHelpers.getDrawable(favoriteList, "getContext(...)", 2131231892)
        // The favorite divider takes different arguments (0, 0, 14) from the two 24-inset dividers
        // above.
        favoriteList.addItemDecoration(ListDividerDecoration(favoriteDrawable, 0, 0, 14))
        viewModel.favoriteItems.observe(viewLifecycleOwner, DelegatingObserver(2, AdapterSubmitter(3, favoriteAdapter)))
        // Search results are not submitted to an adapter; they go to handler 8.
        viewModel.searchResults.observe(viewLifecycleOwner, DelegatingObserver(2, RouteEditEventHandler(this, 8)))

        // The numbers passed to RouteEditEventHandler are all different across this method,
        // running from 0 to 13.
        with(viewModel) {
            addEvent.observe(viewLifecycleOwner,
                EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 9))
            )
            deleteEvent.observe(viewLifecycleOwner,
                EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 10))
            )
            changeEvent.observe(viewLifecycleOwner,
                EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 11))
            )
            moveEvent.observe(viewLifecycleOwner,
                EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 12))
            )
            subtitleClicked.observe(viewLifecycleOwner,
                EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 13))
            )
        }

        with(binding.mapSearchEditTextView) {
            // Typing and the keyboard's editor action are both reported back to this fragment.
            addTextChangedListener(SearchTextWatcher(0, this@PeldeZaRouteEditFragment))
            setOnEditorActionListener(RouteEditAction(this@PeldeZaRouteEditFragment, 0))
            with(viewModel.search) {
                // Inside the nested with, this@with is viewModel.search, so keyword events are
                // handled by an updater built on the search object rather than on the fragment.
                keywordEvent().observe(viewLifecycleOwner, EventObserver(SearchTextUpdater(this@with, 0)))
                submitEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 0)))
                selectEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 1)))
                startEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 2)))
                endEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 3)))
                waypointEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 4)))
                myLocationEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 5)))
                clearEvent().observe(viewLifecycleOwner, EventObserver(RouteEditEventHandler(this@PeldeZaRouteEditFragment, 6)))
            }
        }

        // 키보드 리스너 설정
        val rootLayout = binding.rootLayout
        // Each view gets a fresh BooleanRef, a handler on the main looper and a runnable on the
        // root layout, so no keyboard state carries over from an earlier view.
        keyboardListener = KeyboardLayoutListener(
            rootLayout,
            Ref.BooleanRef(),
            Handler(Looper.getMainLooper()),
            ViewRunnable(rootLayout, 0)
        )
        // This listener is removed again in onDestroyView through the window's ViewTreeObserver.
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Read once in onViewCreated to show or hide the my-car-location row.
     */
    abstract fun isMyCarLocationVisible(): Boolean

    /**
     * Hooks for route changes, reached through the add, change, delete and move observers.
     */
    abstract fun onItemAdded(item: SearchPoiItem)
    abstract fun onItemChanged(item: SearchPoiItem)
    abstract fun onItemDeleted(item: SearchPoiItem)
    abstract fun onItemMoved(item: SearchPoiItem)

    abstract fun onStartItemSelected(item: SearchPoiItem)
    abstract fun onEndItemSelected(item: SearchPoiItem)
    abstract fun onWaypointItemSelected(item: SearchPoiItem)

    /**
     * Hooks for the search field.
     */
    abstract fun onSearchSubmitted(text: String)
    abstract fun onSearchTextChanged(text: String)

    abstract fun onSearchCleared()
    abstract fun onRouteCleared()
    abstract fun onRouteReset()

    abstract fun onMyLocationClicked()

    override fun onDestroyView() {
        // The root layout may already be detached here, so the listener is removed from the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        // The listener is detached before the superclass tears down the view.
        super.onDestroyView()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // This removes the listener a second time, from the root layout's own observer; removing a
        // listener that is not registered does nothing.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    final override fun onPause() {
        // The keyboard is hidden from the search field on every pause, before the superclass pause
        // runs.
        KeyboardHelper.hideKeyboard(binding.mapSearchEditTextView, activity)
        super.onPause()
    }

    /**
     * Uses the binding, so it must only be called after onCreateView.
     */
    fun showKeyboard() {
        KeyboardHelper.showKeyboard(binding.mapSearchEditTextView, activity)
    }
}
