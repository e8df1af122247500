/*
 * Decides from the first two entries of a driver list whether an account link is needed. It
 * returns false when the list is null, has fewer than two entries, has both drivers registered, or
 * has either driver with deltaOwnedStatus 1. It returns true only when neither has status 1 and at
 * least one has status 0. A null registered flag counts as not registered.
 */
package hmns.global.server.model.profile

import collection.CollectionUtils
import log.LogUtils

class DriversLinkInfo {
    private var driversInfo: ArrayList<DriversInfo>? = null

    fun needAccountLink(): Boolean {
        LogUtils.debug("driversInfo = $driversInfo")
        if (driversInfo == null) return false

        val driver1: DriversInfo? = CollectionUtils.getOrNull(0, driversInfo)
        val driver2: DriversInfo? = CollectionUtils.getOrNull(1, driversInfo)

        LogUtils.debug("driver1 = $driver1")
        LogUtils.debug("driver2 = $driver2")

        if (driver1 == null || driver2 == null) return false
        if (driver1.registered == true && driver2.registered == true) {
            return false
        } else if (driver1.deltaOwnedStatus == 1 || driver2.deltaOwnedStatus == 1) {
            return false
        } else if (driver1.deltaOwnedStatus == 0 || driver2.deltaOwnedStatus == 0) {
            return true
        } else {
            return false
        }
    }

    data class DriversInfo(
        val index: Int? = 0,
        val registered: Boolean? = false,
        val deltaOwnedStatus: Int? = 0
    )
}
