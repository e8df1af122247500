package vehicleflow

import app.settings.AppSettings
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * The step after a vehicle is selected. Kind 2 stores whether the new vehicle's navigation sync is
 * on, so the map reads its favourites from the vehicle (navi sync) or from the profile.
 */
class SyncFlagAction(private val syncEnabled: Boolean, private val fragment: VehicleInfoFragment, private val kind: Int) :
    Supplier<Completable> {
    override fun get(): Completable = when (kind) {
        2 -> Completable.fromAction { (fragment.appSetting as AppSettings).setNaviSyncEnabled(syncEnabled) }
        else -> Completable.complete()
    }
}
