/*
 * Fills one list screen with charging stations from popupLive, each wrapped as a
 * SearchNaviSyncSectionItem for MapSearchAdapter2. The view-model comes from the same
 * ViewModelDelegates lookup as the search screen and is fetched in onCreateView. That means it is
 * already set when onViewCreated attaches the adapter and the observer.
 */
package hmns.global.ui.pages.main.map.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import app.banner.PrivacyBannerOption
import app.ui.binding.TwoLabelListBinding
import hmns.global.ui.common.UxBaseFragment
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchNaviSyncSectionItem
import app.map.search.MapSearchAdapter2
import app.text.ViewModelDelegates

class PeldeZaSearchListChargeStationFragment : UxBaseFragment() {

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

        val itemList = binding.itemList
        // Change animations are turned off so that a row whose content changes is rebound in place
        // without a cross-fade. The type check skips this when a different animator is installed.
        if (itemList.itemAnimator is SimpleItemAnimator) {
            (itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val adapter = MapSearchAdapter2(peldeZaSearchViewModel, viewLifecycleOwner, true)
        itemList.adapter = adapter

        // The rows are the saved place lists' favourite charging stations (popupLive). Every new
        // list returns the view to the first item rather than keeping the previous scroll offset.
        peldeZaSearchViewModel.popupLive.observe(viewLifecycleOwner) {
            // A null popup value or a null chargeStations list submits null, which empties the
            // list.
            adapter.submitList(it?.chargeStations?.map { station -> SearchNaviSyncSectionItem(station) })
            itemList.scrollToPosition(0)
        }
    }
}
