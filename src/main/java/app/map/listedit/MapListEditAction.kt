/*
 * Runs one of two actions for a MapListEditFragment, chosen by mode. Mode 0 opens
 * MapRouteEditActivity for a result with request code 101. Any other mode pushes the fragment's
 * poiItem into the view model's delegates, refreshes the list and returns the item as the activity
 * result.
 */
package app.map.listedit

import android.app.Activity
import app.main2.FavoriteType
import app.support.util.CommonUtils
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.map.listedit.MapListEditFragment
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditActivity

class MapListEditAction(
    private val fragment: MapListEditFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() = when (mode) {
        0 -> {
            // 목록 위치 2..4 는 즐겨찾기 1..3 에 해당
            val adapterPosition = fragment.requireArguments().getInt("adapterPosition")
            // For example, adapterPosition 3 gives Fav2, while 0, 1 or 5 give None; a missing
            // argument reads as 0.
            val favoriteType = when (adapterPosition) {
                2 -> FavoriteType.Fav1
                3 -> FavoriteType.Fav2
                4 -> FavoriteType.Fav3
                else -> FavoriteType.None
            }

            fragment.startActivityForResult(
                CommonUtils.buildIntent(
                    fragment.requireActivity(),
                    MapRouteEditActivity::class.java,
                    "favoriteType" to favoriteType
                ),
                101
            )
        }

        else -> {
            // The favorite name is replaced only when mapDelegate already holds a value and the
            // position is 2 to 4; otherwise poiItem keeps its current name. This runs before the k
            // calls so that mapDelegate receives the updated name.
            if (fragment.viewModel.mapDelegate.value != null) {
                when (fragment.requireArguments().getInt("adapterPosition")) {
                    2 -> fragment.poiItem.favoriteName =
                        fragment.requireContext().getString(R.string.myPOI1)

                    3 -> fragment.poiItem.favoriteName =
                        fragment.requireContext().getString(R.string.myPOI2)

                    4 -> fragment.poiItem.favoriteName =
                        fragment.requireContext().getString(R.string.myPOI3)
                }
            }

            fragment.viewModel.homeDelegate.k(fragment.poiItem.name)
            fragment.viewModel.statusDelegate.k(fragment.poiItem.address)
            fragment.viewModel.mapDelegate.k(fragment.poiItem.favoriteName)

            fragment.refreshList()
            // 선택한 POI 를 인자와 결과 Intent 에 담아 반환
            fragment.requireArguments().putSerializable("poiItem", fragment.poiItem)
            fragment.requireActivity().intent.putExtra("poiItem", fragment.poiItem)
            // The activity's own intent, which now carries poiItem, is passed as the result data;
            // the caller sees it only once the activity finishes.
            fragment.requireActivity().setResult(Activity.RESULT_OK, fragment.requireActivity().intent)
        }
    }
}
