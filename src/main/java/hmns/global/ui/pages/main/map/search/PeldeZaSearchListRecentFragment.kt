/*
 * Shows the recent-search tab of the map search screen. It is bound to a MainMapViewModel2
 * obtained through ViewModelDelegates.ownerViewModel with this fragment and its activity.
 * onCreateView must run first, because onViewCreated reads the lateinit view model and binding
 * that it sets. onViewCreated picks one of two setups from isSearchRequested: a divider-decorated
 * list that jumps to the top on new search results, or a MapSearchAdapter2 list that follows
 * navigation and favorite events. In both setups a filter change scrolls the list back to the top.
 */
package hmns.global.ui.pages.main.map.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import app.banner.PrivacyBannerOption
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.ui.binding.TwoLabelListBinding
import com.bumptech.glide.e_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import app.mainmap.MainMapViewModel2
import app.map.search.MapSearchAdapter2
import app.text.ViewModelDelegates

/**
 * 지도 검색화면 > 최근 검색어 탭
 */
class PeldeZaSearchListRecentFragment : UxBaseFragment() {
    lateinit var peldeZaSearchViewModel: MainMapViewModel2
    lateinit var binding: TwoLabelListBinding
    override fun createBannerOption(): PrivacyBannerOption {
        return PrivacyBannerOption(1, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The `as` cast throws ClassCastException if the delegate yields any other view model
        // type.
        peldeZaSearchViewModel = ViewModelDelegates.ownerViewModel(this, requireActivity()).value as MainMapViewModel2
        binding = TwoLabelListBinding.inflate(inflater).apply {
            // Binding to viewLifecycleOwner stops LiveData updates to the layout once the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            data = peldeZaSearchViewModel
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read once per view creation, so a later change only takes effect when the
        // view is created again.
        if (!peldeZaSearchViewModel.isSearchRequested) {
            val recyclerView = binding.itemList
            peldeZaSearchViewModel.searchResultLive.observe(viewLifecycleOwner) {
                recyclerView.scrollToPosition(0)
            }
            val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.bg_divider)
            // 좌우 여백 24dp
            val paddingStart = e_2.t(recyclerView.context, 24)
            val paddingEnd = e_2.t(recyclerView.context, 24)
            recyclerView.addItemDecoration(DividerItemDecoration(drawable, false, paddingStart, paddingEnd))
        } else {
            peldeZaSearchViewModel.navigationLive.observe(viewLifecycleOwner, OneShotObserver { destination ->
                findControllerOrRestart().navigate(destination)
            })

            val recyclerView = binding.itemList
            if (recyclerView.itemAnimator is SimpleItemAnimator) {
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            val adapter = MapSearchAdapter2(peldeZaSearchViewModel, viewLifecycleOwner, false)
            recyclerView.adapter = adapter
            // A null item means the whole list is refreshed; otherwise only that item's favorite
            // state is updated through the adapter.
            peldeZaSearchViewModel.favoriteLive.observe(viewLifecycleOwner) { action ->
                if (action.item == null) {
                    recyclerView.adapter?.notifyDataSetChanged()
                } else {
                    adapter.updateFavorite(action.item, action.isAdded)
                }
            }
        }
        peldeZaSearchViewModel.filterLive.observe(viewLifecycleOwner) {
            binding.itemList.scrollToPosition(0)
        }
    }

}
