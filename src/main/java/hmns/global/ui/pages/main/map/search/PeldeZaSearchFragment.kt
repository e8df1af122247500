/*
 * Base screen for map search: it holds a tab bar, a pager of list pages, a recent list and a
 * search list, and turns view-model streams and widget input into calls on abstract hooks that a
 * subclass implements. The view-model is looked up in onCreate and bound to the layout in
 * onCreateView, and every observer and listener is attached in onViewCreated against the view
 * lifecycle. Typed text, the search key, item clicks and the view-model's delegate events each end
 * in one of the hooks, so the subclass decides what happens. A keyboard layout listener is
 * registered while the root view is attached and is removed again in onDestroy.
 */
package hmns.global.ui.pages.main.map.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import app.banner.KeyboardLayoutListener
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import com.google.android.material.tabs.TabLayout
import app.ui.binding.TabPagerBinding
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Ref
import app.mainmap.AutoSuggestString
import app.mainmap.MainMapViewModel2
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import app.map.search.MapSearchAdapter
import mapsearch.MapSearchPagerAdapter
import util.hideSoftKeyboard
import util.showSoftKeyboard
import app.text.ViewModelDelegates

abstract class PeldeZaSearchFragment : UxBaseFragment() {

    /**
     * Looked up in onCreate, so it can be read from onCreateView onward.
     */
    lateinit var peldeZaSearchViewModel: MainMapViewModel2

    /** The same view-model under the name the search screen's subclass uses. */
    val viewModel: MainMapViewModel2 get() = peldeZaSearchViewModel
    /**
     * Set by onCreateView. onPause and onDestroy read it without a check, so they rely on a view
     * having been created.
     */
    lateinit var binding: TabPagerBinding
    /**
     * Kept in a field so onDestroy can unregister the same listener instance that the attach
     * listener added.
     */
    lateinit var keyboardListener: KeyboardLayoutListener
    var keyboardOpen = false

    fun showKeyboard() {
        binding.mapSearchEditTextView.showSoftKeyboard(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hostActivity = requireActivity()
        // Uses the same ViewModelDelegates lookup as the list page fragments, with this fragment
        // and its host activity. The result is cast, so any other type throws ClassCastException
        // here.
        peldeZaSearchViewModel =
            ViewModelDelegates.ownerViewModel(this, hostActivity).value as MainMapViewModel2
    }

    /**
     * Final, so every subclass shares this layout. Setting the lifecycle owner lets the layout's
     * data-bound expressions on the view-model follow the view's lifecycle.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = TabPagerBinding.inflate(inflater)
        binding.viewModel = peldeZaSearchViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized.not()) {
            return
        }

        // Adapter mode 0 feeds the recent list from messageLive, and each emission replaces the
        // whole list.
        val recentAdapter = MapSearchAdapter(peldeZaSearchViewModel, viewLifecycleOwner, 0)
        binding.recyclerView.adapter = recentAdapter
        peldeZaSearchViewModel.messageLive.observe(viewLifecycleOwner) { recentAdapter.submitList(it) }

        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val selected = tab ?: return
                // Jumps without smooth scrolling, which fits the pager having swipes turned off
                // below.
                binding.viewPager.setCurrentItem(selected.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The selected tab is the list type the lists and the edit screen follow (searchMode).
        tabLayout.addOnTabSelectedListener(app.map.search.TabSelectedListener(0, this))
        // Selects the tab whose index equals the filter's ordinal. For example, a filter with
        // ordinal 1 selects the second tab and, through the listener above, shows pager page 1.
        peldeZaSearchViewModel.filterLive.observe(
            viewLifecycleOwner,
            OneShotObserver { tabLayout.selectTab(tabLayout.getTabAt(it.ordinal)) }
        )

        val pager = binding.viewPager
        pager.adapter = MapSearchPagerAdapter(this, 0)
        // Keeps up to three pages on each side of the current one alive, so pages in that range
        // keep their views when tabs change.
        pager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through the tab listener.
        pager.isUserInputEnabled = false

        // Adapter mode 1 shows the search results from routeLive, with the divider drawable
        // between rows.
        val searchAdapter = MapSearchAdapter(peldeZaSearchViewModel, viewLifecycleOwner, 1)
        val searchList = binding.tabList
        searchList.adapter = searchAdapter
        val divider = ContextCompat.getDrawable(searchList.context, R.drawable.shape_divider_8dp)
        searchList.addItemDecoration(DividerItemDecoration(divider))
        peldeZaSearchViewModel.routeLive.observe(viewLifecycleOwner) { searchAdapter.submitList(it) }

        // Each delegate event carries an untyped payload that is cast to the hook's parameter
        // type, so a payload of another type throws ClassCastException.
        peldeZaSearchViewModel.delegate.poiActionEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onDetailRequested(it as SearchPoiItem) }
        )

        peldeZaSearchViewModel.delegate.autoSuggestClickEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onResultsLoaded(it as AutoSuggestString) }
        )

        peldeZaSearchViewModel.delegate.stationSelectEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onStationSelected(it as SearchPoiItem) }
        )

        val searchEditText = binding.mapSearchEditTextView
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires for every edit, including the programmatic ones below: setText from
                // destinationLive and clear on clearKeywordEvent. A null Editable is passed on as
                // an empty string.
                this@PeldeZaSearchFragment.onQueryChanged(s?.toString().orEmpty())
            }
        })

        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    this@PeldeZaSearchFragment.onKeywordSubmitted(v?.text?.toString().orEmpty())
                    return true
                }
                return false
            }
        })

        peldeZaSearchViewModel.delegate.clearKeywordEvent().observe(
            viewLifecycleOwner,
            OneShotObserver {
                // Clearing the text also runs the text watcher, so onQueryChanged receives an
                // empty string after the list is emptied.
                searchAdapter.submitList(null)
                searchEditText.text?.clear()
            }
        )

        // Writing the destination into the field also goes through the text watcher, so
        // onQueryChanged sees the new text.
        peldeZaSearchViewModel.destinationLive.observe(viewLifecycleOwner) { searchEditText.setText(it) }

        // Hides only the third tab's view. The tab itself stays and can still be selected in code,
        // for example by a filterLive value with ordinal 2.
        binding.tabLayout.getTabAt(2)?.view?.visibility = View.GONE

        peldeZaSearchViewModel.markerLive.observe(viewLifecycleOwner) { onMapMarkerClicked(it) }

        // The overlay value is ignored, and every emission just calls onErrorShown. favoriteLive
        // below works the same way with onEmptyResult.
        peldeZaSearchViewModel.overlayLive.observe(viewLifecycleOwner) { onErrorShown() }

        // The Boolean from selectedTabLive is passed straight to setLoading.
        peldeZaSearchViewModel.selectedTabLive.observe(
            viewLifecycleOwner,
            OneShotObserver { setLoading(it) }
        )

        peldeZaSearchViewModel.searchEnabledLive.observe(
            viewLifecycleOwner,
            OneShotObserver { onRetry() }
        )

        peldeZaSearchViewModel.delegate.searchClearEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onSearchCleared() }
        )

        peldeZaSearchViewModel.delegate.categorySelectEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onNavigateToStation(it as PoiCategory) }
        )

        peldeZaSearchViewModel.delegate.itemClickEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onItemClicked(it as SearchPoiItem) }
        )

        peldeZaSearchViewModel.delegate.favoriteChangeEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onFavoriteChanged(it as SearchPoiItem) }
        )

        val titleView = binding.titleView
        // recentLive and searchResultLive both drive the title with opposite meanings, so
        // whichever emitted last decides its visibility.
        peldeZaSearchViewModel.recentLive.observe(viewLifecycleOwner) { visible ->
            titleView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        peldeZaSearchViewModel.searchResultLive.observe(viewLifecycleOwner) { visible ->
            titleView.visibility = if (visible) View.GONE else View.VISIBLE
        }

        peldeZaSearchViewModel.favoriteLive.observe(viewLifecycleOwner) { onEmptyResult() }

        // A second observer on itemClickEvent. This one hands the payload to onRouteRequested,
        // alongside the onItemClicked observer above.
        peldeZaSearchViewModel.delegate.itemClickEvent().observe(
            viewLifecycleOwner,
            OneShotObserver { onRouteRequested(it as SearchPoiItem) }
        )

        val rootLayout = binding.rootLayout
        // Shared keyboard state for the layout listener
        val keyboardState = Ref.BooleanRef()
        // The callback given to the listener only asks the root layout to lay itself out again.
        keyboardListener = KeyboardLayoutListener(
            rootLayout,
            keyboardState,
            Handler(Looper.getMainLooper())
        ) { rootLayout.requestLayout() }
        // Registered while the root is attached to a window and removed when it detaches.
        val layoutListener = keyboardListener
        rootLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }

    abstract fun onNavigateToStation(category: PoiCategory)

    abstract fun onStationSelected(item: SearchPoiItem)

    abstract fun onFavoriteChanged(item: SearchPoiItem)

    abstract fun onEmptyResult()

    @CallSuper
    override fun onPause() {
        // Hides the keyboard before the fragment pauses. @CallSuper makes overriding subclasses
        // keep this step.
        binding.mapSearchEditTextView.hideSoftKeyboard(activity)
        super.onPause()
    }

    abstract fun onQueryChanged(keyword: String)

    abstract fun onSearchCleared()

    abstract fun onResultsLoaded(query: AutoSuggestString)

    abstract fun onKeywordSubmitted(query: String)

    abstract fun onMapMarkerClicked(item: SearchPoiItem)

    abstract fun onRetry()

    abstract fun onItemClicked(item: SearchPoiItem)

    abstract fun setLoading(isLoading: Boolean)

    abstract fun onErrorShown()

    abstract fun onDetailRequested(item: SearchPoiItem)

    abstract fun onRouteRequested(item: SearchPoiItem)

    abstract fun onCallRequested(item: SearchPoiItem)

    final override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance the attach listener registered, reaching it through
        // the root of the last created binding.
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }
}
