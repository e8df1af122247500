package app.map.actions

import detailactions.FragmentAction
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment

/**
 * The end of the charging station load of the search detail screen: kind 9 shows the stations
 * found (none gives the empty result), kind 10 (the load failed) clears the results.
 */
class MapFragmentLambda(private val fragment: MainMapSearchDetailFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        FragmentAction(fragment, if (kind == 9) 8 else 5).invoke(value)
        return Unit
    }
}
