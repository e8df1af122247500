/*
 * Hosts MapSearchNewFavoriteEditFragment and passes it the "naviSync" intent extra as its fragment
 * argument.
 */
package hmns.global.mobile.pages.main.map.searchedit

import android.os.Bundle
import hmns.global.mobile.common.BaseActivity

class MapSearchNewFavoriteEditActivity : BaseActivity(null) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a Boolean.
        var bool = intent.getSerializableExtra("naviSync") as Boolean
        initFragmentFromClass(
            MapSearchNewFavoriteEditFragment::class.java,
            savedInstanceState == null,
            Bundle().also { it.putBoolean("naviSync", bool) })
    }

}
