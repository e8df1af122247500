/*
 * Shows the registered-points tab of the map search screen with the same shared MainMapViewModel2
 * and layout as the recent tab, but always as an adapter-backed list. onViewCreated attaches a
 * MapSearchAdapter2, keeps favorite changes in sync with it and scrolls to the top on every filter
 * change. No divider or navigation observer is set here.
 */
package hmns.global.ui.pages.main.map.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.TwoLabelListBinding
import hmns.global.ui.common.UxBaseFragment
import app.mainmap.MainMapViewModel2
import app.map.search.MapSearchAdapter2
import app.text.ViewModelDelegates

/**
 * 지도 검색화면 > 등록 지점 탭
 */
class PeldeZaSearchListRegistPointFragment : UxBaseFragment() {
    lateinit var peldeZaSearchViewModel: MainMapViewModel2
    lateinit var binding: TwoLabelListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        peldeZaSearchViewModel = ViewModelDelegates.ownerViewModel(this, requireActivity()).value as MainMapViewModel2
        binding = TwoLabelListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            data = peldeZaSearchViewModel
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.itemList
        // With change animations off, item updates such as a favorite toggle redraw in place
        // instead of cross-fading.
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val adapter = MapSearchAdapter2(peldeZaSearchViewModel, viewLifecycleOwner, false)
        recyclerView.adapter = adapter
        // A null item triggers a full notifyDataSetChanged, which is why that lint warning is
        // suppressed; otherwise updateFavorite changes just that item using isAdded.
        peldeZaSearchViewModel.favoriteLive.observe(viewLifecycleOwner) { action ->
            if (action.item == null) {
                recyclerView.adapter?.notifyDataSetChanged()
            } else {
                adapter.updateFavorite(action.item, action.isAdded)
            }
        }
        peldeZaSearchViewModel.filterLive.observe(viewLifecycleOwner) {
            recyclerView.scrollToPosition(0)//필터가 변경이 되면 처음으로 스크롤 이동
        }
    }

}
