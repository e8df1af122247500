/*
 * Hosts MapSearchNewFavoriteDeleteFragment and passes it the naviSync flag from the launching
 * intent as its argument.
 */
package hmns.global.mobile.pages.main.map.searchedit

import android.os.Bundle
import hmns.global.mobile.common.BaseActivity

class MapSearchNewFavoriteDeleteActivity : BaseActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "naviSync" extra makes this non-null cast throw.
        val naviSync = intent.getSerializableExtra("naviSync") as Boolean
        val isFirstCreate = savedInstanceState == null
        val bundle = Bundle()
        bundle.putBoolean("naviSync", naviSync)
        // The fragment is initialised on every creation, with isFirstCreate telling
        // initFragmentFromClass whether this is the first one.
        this.initFragmentFromClass(
            MapSearchNewFavoriteDeleteFragment::class.java,
            isFirstCreate,
            bundle
        )
    }
}
