/*
 * Favourites page: it binds the shared list layout to the view-model and then takes one of two
 * paths, depending on isSearchRequested when the view is created. One path only ties the list's
 * visibility to recentLive and adds inset dividers. The other fills the list with favourite
 * sections built from popupLive. favoriteSections flattens the car navigation slots and the app
 * favourites into one list of section rows for MapSearchAdapter mode 2. Every filterLive change
 * scrolls back to the top in both paths.
 */
package hmns.global.ui.pages.main.map.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import app.banner.PrivacyBannerOption
import app.base.DividerItemDecoration
import com.bumptech.glide.e_2
import app.ui.binding.TwoLabelListBinding
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchListSyncType
import app.mainmap.UxSearchNaviSyncFavoriteItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.map.search.MapSearchAdapter
import app.text.ViewModelDelegates

class PeldeZaSearchListFavoriteFragment : UxBaseFragment() {

    lateinit var peldeZaSearchViewModel: MainMapViewModel2

    lateinit var binding: TwoLabelListBinding

    override fun createBannerOption() = PrivacyBannerOption(1, false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val hostActivity = requireActivity()
        peldeZaSearchViewModel =
            ViewModelDelegates.ownerViewModel(this, hostActivity).value as MainMapViewModel2
        binding = TwoLabelListBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.data = peldeZaSearchViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read once per view creation, so a later change takes effect only when the
        // view is created again. This branch sets no adapter.
        if (peldeZaSearchViewModel.isSearchRequested.not()) {
            val itemList = binding.itemList
            peldeZaSearchViewModel.recentLive.observe(viewLifecycleOwner) { visible ->
                itemList.visibility = if (visible) View.VISIBLE else View.GONE
            }

            val divider = ContextCompat.getDrawable(itemList.context, R.drawable.shape_divider_8dp)
            // Margins are given in dp and converted to pixels
            val startMargin = e_2.t(itemList.context, 24)
            val endMargin = e_2.t(itemList.context, 24)
            itemList.addItemDecoration(DividerItemDecoration(divider, false, startMargin, endMargin))
        } else {
            val itemList = binding.itemList
            // Same change-animation switch as the charge station page, so updated rows rebind
            // without a cross-fade.
            if (itemList.itemAnimator is SimpleItemAnimator) {
                (itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            val adapter = MapSearchAdapter(peldeZaSearchViewModel, viewLifecycleOwner, 2)
            itemList.adapter = adapter

            // Every new list returns the view to the first item. The rows are the saved place lists'
            // favourites (popupLive): the car navigation's five slots, then the app's favourites.
            peldeZaSearchViewModel.popupLive.observe(viewLifecycleOwner) {
                // A null popup value submits null, which empties the list.
                adapter.submitList(it?.let { sync -> favoriteSections(sync.favoriteList) })
                itemList.scrollToPosition(0)
            }
        }

        peldeZaSearchViewModel.filterLive.observe(viewLifecycleOwner) {
            binding.itemList.scrollToPosition(0)
        }
    }

    /**
     * The favourite tab's rows: the car navigation section (home, office, favourites 1-3 at their
     * slot positions, an empty slot to register), then the app section (its favourites, or a
     * no-data row).
     */
    fun favoriteSections(favorites: UxSearchNaviSyncFavoriteItem): List<Any> = ArrayList<UxSearchNaviSyncFavoriteSectionItem>().apply {
        // A header row tagged CarNaviSync opens the car navigation section.
        add(UxSearchNaviSyncFavoriteSectionItem(null, false, null, true, SearchListSyncType.CarNaviSync))
        listOf(favorites.favoriteHomeItem, favorites.favoriteOfficeItem, favorites.favorite1Item, favorites.favorite2Item, favorites.favorite3Item)
            .forEachIndexed { slot, item -> add(UxSearchNaviSyncFavoriteSectionItem(item, item == null, adapterPosition = slot)) }
        // The fifth slot row drops its divider, since the app section header follows it.
        last().isShowDivider = false
        add(UxSearchNaviSyncFavoriteSectionItem(null, false, null, true, SearchListSyncType.AppSync))
        // With no app favourites the list has eight rows (header, five slots, header, no-data
        // row); with three app favourites it has ten.
        if (favorites.appFavoriteList.isEmpty()) {
            add(UxSearchNaviSyncFavoriteSectionItem(null, false, getString(R.string.txt_no_data)))
        } else {
            favorites.appFavoriteList.forEach { add(UxSearchNaviSyncFavoriteSectionItem(it)) }
        }
        // The final row, either the no-data row or the last app favourite, also drops its divider.
        last().isShowDivider = false
    }
}
