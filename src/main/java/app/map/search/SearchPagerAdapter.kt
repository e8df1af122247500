package app.map.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import hmns.global.ui.pages.notification.UxNotificationOriginTabFragment
import hmns.global.ui.pages.notification.UxNotificationSalesforceTabFragment

/** The two tabs of the notification screen: the app's own notices, then the service centre's. */
class SearchPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UxNotificationOriginTabFragment()
        else -> UxNotificationSalesforceTabFragment()
    }
}
