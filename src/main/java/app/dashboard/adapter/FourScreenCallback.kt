/*
 * A function object that routes one value to the fragment by id: 0 an item click, 1 a tab index,
 * and any other id the loading view's visibility from a Boolean.
 */
package app.dashboard.adapter

import android.view.View
import hmns.global.ui.pages.main.more.fourscreen.UxFourScreenFragment

class FourScreenCallback(val fragment: UxFourScreenFragment, val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> fragment.onItemClick(p1 as FourScreenItem)
            1 -> fragment.onTabSelected(p1 as Int)
            else -> fragment.binding.loadingView.setVisibility(if (p1 as Boolean) View.VISIBLE else View.GONE)
        }
    }
}
