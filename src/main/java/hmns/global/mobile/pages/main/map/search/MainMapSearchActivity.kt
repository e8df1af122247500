/*
 * Hosts MainMapSearchFragment, passing the SearchListType from the launching intent into the
 * fragment's arguments.
 */
package hmns.global.mobile.pages.main.map.search

import android.os.Bundle
import hmns.global.mobile.R
import hmns.global.mobile.common.BaseKeyboardControlActivity
import hmns.global.ui.pages.main.map.SearchListType

class MainMapSearchActivity : BaseKeyboardControlActivity(null) {
    override fun getIgnoredViewIds(): List<Int> {
        return listOf(R.id.search_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null cast throws if the intent has no "searchListType" extra.
        val searchListType = intent.getSerializableExtra("searchListType") as SearchListType
        // False when restoring saved state, so initFragmentFromClass can tell a fresh start from a
        // recreation.
        val firstCreate = savedInstanceState == null
        initFragmentFromClass(
            MainMapSearchFragment::class.java, firstCreate, Bundle().apply {
                putSerializable("searchListType", searchListType)
            })
    }
}
