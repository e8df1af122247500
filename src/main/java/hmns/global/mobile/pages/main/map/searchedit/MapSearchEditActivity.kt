/*
 * Picks which edit fragment this screen hosts from the launching intent. Favourite stations get
 * MapSearchFavoriteStationEditFragment with an empty bundle, and every other list type gets
 * MapSearchEditFragment with the naviSync flag as its argument.
 */
package hmns.global.mobile.pages.main.map.searchedit

import android.os.Bundle
import hmns.global.mobile.common.BaseActivity
import app.mainmap.SearchListType

class MapSearchEditActivity : BaseActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchListType = intent.getSerializableExtra("searchListType") as SearchListType
        // Both extras are read before the branch, so even the favourite-station path needs
        // "naviSync"; a missing extra makes the non-null cast throw.
        val naviSync = intent.getSerializableExtra("naviSync") as Boolean
        when (searchListType) {
            SearchListType.FavoriteStation -> {
                initFragmentFromClass(
                    MapSearchFavoriteStationEditFragment::class.java,
                    (savedInstanceState == null),
                    Bundle()
                )
            }
            else -> {
                // On recreation this branch returns without calling initFragmentFromClass, while
                // the favourite path still calls it with false.
                if (savedInstanceState != null) {
                    return
                }
                val bundle = Bundle()
                bundle.putBoolean("naviSync", naviSync)
                initFragmentFromClass(MapSearchEditFragment::class.java, true, bundle)
            }
        }
    }
}
