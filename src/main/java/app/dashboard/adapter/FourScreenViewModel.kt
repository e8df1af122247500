package app.dashboard.adapter

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * visible starts as false, and selected receives positions from
 * FourScreenAdapter.onFetchMoreUnknownTotal.
 */
class FourScreenViewModel(application: Application) : BaseViewModel(application) {
    val items = C_2<List<FourScreenItem>?>()
    val notices = C_2<FourScreenItem>()
    val selected = C_2<Int>()
    val visible = C_2(false)

    /** The page the list asked for last (the value onFetchMoreUnknownTotal posts to [selected]). */
    val currentPage: C_2<Int> get() = selected

    /** The tab shown ([selected]) under the name the tab actions write. */
    val tabIndex: C_2<Int> get() = selected

    /** The loaded offers ([items]) under the name the offer loading writes. */
    val offerList: C_2<List<FourScreenItem>?> get() = items

    /** Set when the first offer page came back empty: the screen's empty view ([visible]) shows then. */
    val errorState: C_2<Boolean> get() = visible
}
