/*
 * Shows one page of search results as a vertical list, reading its SortLocation from the arguments
 * and sharing the activity-level MapSearchViewModel with the hosting screen. onCreateView fetches
 * the view model and binds the layout, and onViewCreated builds the list and creates two
 * observers. onResume and onPause then attach and detach those observers, so they act only while
 * the page is resumed. A new searchResults value redraws every row and scrolls to the top; a
 * refresh event only scrolls, and an error event redraws the single row whose position it carries.
 */
package hmns.global.ui.pages.main.map.searchresult

import app.explore.MapSearchViewModel
import app.explore.SearchResultAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.PrivacyBannerOption
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import com.bumptech.glide.e_2
import app.ui.binding.ListVisibilityBinding
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import app.text.ViewModelDelegates

class PeldeZaSearchResultPagerFragment : UxBaseFragment() {

    lateinit var binding: ListVisibilityBinding
    lateinit var peldeZaSearchResultViewModel: MapSearchViewModel
    var sortLocation: SortLocation? = null

    override fun createBannerOption(): PrivacyBannerOption {
        return PrivacyBannerOption(1, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        peldeZaSearchResultViewModel = ViewModelDelegates.activityViewModel(this, requireActivity()).value as MapSearchViewModel

        // sortLocation stays null when there are no arguments. When arguments exist, the key must
        // hold a SortLocation, since a missing value fails the non-null cast.
        arguments?.run {
            sortLocation =
                getSerializable("EXTRA_SORT_LOCATION_TYPE") as SortLocation
        }

        binding = DataBindingUtil.inflate<ListVisibilityBinding>(inflater, 2131558677, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setListViewModel(peldeZaSearchResultViewModel)
        }
        return binding.root
    }

    lateinit var poiLocationActionObserver: OneShotObserver<Any?>
    lateinit var showMapViewActionObserver: OneShotObserver<Any?>

    override fun onResume() {
        super.onResume()
        // The observers exist only after onViewCreated, so the guard skips wiring if the view was
        // never built.
        if (::poiLocationActionObserver.isInitialized && ::showMapViewActionObserver.isInitialized) {
            peldeZaSearchResultViewModel.errorEvents.observe(viewLifecycleOwner, poiLocationActionObserver)
            peldeZaSearchResultViewModel.refreshEvents.observe(viewLifecycleOwner, showMapViewActionObserver)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::poiLocationActionObserver.isInitialized && ::showMapViewActionObserver.isInitialized) {
            // Removed here so a paused page does not react to these events; onResume adds them
            // again.
            peldeZaSearchResultViewModel.errorEvents.removeObserver(poiLocationActionObserver)
            peldeZaSearchResultViewModel.refreshEvents.removeObserver(showMapViewActionObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            itemAnimator = null
            // Scrolling is blocked while the view model's flag is set.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return !peldeZaSearchResultViewModel.isMapReady
                }
            }

            val searchResultAdapter = SearchResultAdapter(childFragmentManager, peldeZaSearchResultViewModel, viewLifecycleOwner)
            adapter = searchResultAdapter

            val dividerItemDecoration = DividerItemDecoration(
                divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_line_20_thin),
                leftOffset = e_2.t(requireActivity(), 24),
                rightOffset = e_2.t(requireActivity(), 24),
            )
            addItemDecoration(dividerItemDecoration)

            peldeZaSearchResultViewModel.searchResults.observe(viewLifecycleOwner) {
                // Any new result list redraws all rows and returns to the top.
                searchResultAdapter.notifyDataSetChanged()
                scrollToPosition(0)
            }
            showMapViewActionObserver = OneShotObserver {
                scrollToPosition(0)
            }

            // The event must carry an Int row position, and only that row is rebound.
            poiLocationActionObserver = OneShotObserver { position ->
                searchResultAdapter.notifyItemChanged(position as Int)
            }
        }
    }

    override fun onDestroyView() {
        // Drops the adapter, which holds this view's lifecycle owner and the view model, before
        // the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
