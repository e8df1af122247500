/*
 * Shows a backup's synced favourites. A MapSearchAdapter is built on the shared main-map view
 * model and placed in a list with an inset divider. The activity-scoped view model's titleLiveData
 * is observed through a FragmentObserver that holds the same adapter. Each poiLive change forces
 * pending bindings to run at once. addFavoriteItem builds the section rows: it adds exactly one
 * row per call, and uses a placeholder when the item is missing.
 */
package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.DividerItemDecoration
import app.peldeza.TwoLiveDataViewModel
import com.bumptech.glide.e_2
import app.ui.binding.ListBinding8
import hmns.global.ui.common.UxBaseFragment
import java.util.ArrayList
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.map.search.MapSearchAdapter
import app.map.favorite.FragmentObserver
import util.ViewDrawables
import viewmodel.mainMapViewModel
import app.banner.PrivacyBannerOption

/**
 * 차량 네비게이션 동기화 즐겨찾기 목록 화면 Fragment.
 * RecyclerView로 즐겨찾기 목록을 표시합니다.
 */
class UxVehicleCarDataManagementNavigationSyncFavoriteFragment : UxBaseFragment() {

    // 공유 ViewModel
    private val sharedViewModel: MainMapViewModel2 by mainMapViewModel(this)

    // The navigation screen's view model, kept by the host activity (FragmentActionHandler 27), which holds the backup's places
    private val viewModel: TwoLiveDataViewModel by activityViewModels()

    /**
     * Set in onCreateView; unlike the other screens, no view model is attached to it.
     */
    lateinit var binding: ListBinding8

    override fun createBannerOption(): PrivacyBannerOption {
        return PrivacyBannerOption(1, false)
    }

    /**
     * Not final here, so subclasses could replace the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding8.inflate(inflater).also { b ->
            b.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MapSearchAdapter(sharedViewModel, viewLifecycleOwner, 3).also { adapter ->
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    ViewDrawables.getDrawable(binding.recyclerView, "getContext(...)", 2131231892),
                    e_2.t(requireActivity(), 24),
                    e_2.t(requireActivity(), 24),
                    2
                )
            )
            // The divider is added before the adapter, so the first laid-out rows are already
            // decorated.
            binding.recyclerView.adapter = adapter

            // The backup's home, office and favourites, in their slots' order.
            viewModel.titleLiveData.observe(viewLifecycleOwner, FragmentObserver(3, this, adapter))

            // executePendingBindings applies pending binding changes right away instead of waiting
            // for the next frame.
            sharedViewModel.poiLive.observe(viewLifecycleOwner) {
                binding.executePendingBindings()
            }
        }

    }

    companion object {
        @JvmStatic
        fun addFavoriteItem(list: ArrayList<UxSearchNaviSyncFavoriteSectionItem>, favoriteItem: SearchPoiItem?) {
            // A real row is added only for a non-null item whose name is not the empty string.
            if (favoriteItem != null && favoriteItem.name != "") {
                list.add(
                    UxSearchNaviSyncFavoriteSectionItem(favoriteItem)
                )
            }else {
                // Placeholder row built with null and true, so every call still adds exactly one
                // row and the slot order holds.
                list.add(
                    UxSearchNaviSyncFavoriteSectionItem(null, true)
                )
            }
        }
    }
}
