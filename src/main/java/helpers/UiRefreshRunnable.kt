package helpers

import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment

/** Redraws a screen from the state it just took (kind 2: the service list rebuilds its items from the saved settings). */
class UiRefreshRunnable(val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as ServiceListFragment
                fragment.buildServiceItems(fragment.serviceCategories)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
