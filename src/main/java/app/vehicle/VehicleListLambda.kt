/*
 * Two callbacks for the change-vehicle dialog, chosen by index. Index 0 takes a vehicle and item
 * pair, asks VehicleImageCache for the vehicle's downloaded image URL from its model attributes,
 * and wraps that result in a FlatMapSingle whose mapping holds the item. Without a dialog context
 * it returns null instead. Any other index logs each vehicle item and passes the list to the view
 * model's vehicleList.
 */
package app.vehicle

import app.AppUtils
import app.charge.VehicleImageCache
import app.evservice.charge.IndexedLambda
import app.vehicle.model.UserVehicle2
import hmns.global.mobile.pages.main.home.MainHomeChangeVehicleDialog
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import kotlin.jvm.internal.Lambda
import operators.FlatMapSingle

// Merged lambda bodies; index selects which one runs.
class VehicleListLambda(val dialog: MainHomeChangeVehicleDialog, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val pair = p1 as Pair<*, *>
                val vehicle = pair.first as UserVehicle2
                // The item half of the pair may be null; it is passed on unchecked.
                val item = pair.second as UxVehicleItem?
                val ctx = dialog.context
                // Without a context no image lookup starts, and the caller receives null in place
                // of the wrapped result.
                if (ctx != null) {
                    val cache = VehicleImageCache
                    val downloadedUrl = cache.getDownloadedVehicleImageUrl2(
                        ctx,
                        vehicle.vehicleId,
                        vehicle.bodyType,
                        vehicle.vehicleType,
                        vehicle.carPackageType,
                        vehicle.outColor,
                        vehicle.saleCarmdlCd,
                        vehicle.year,
                        vehicle.specYear
                    )
                    // IndexedLambda 27 captures the item, so the URL result is mapped together
                    // with that item.
                    FlatMapSingle(downloadedUrl, FunctionAdapter(IndexedLambda(27, item), 6), 1)
                } else {
                    null
                }
            }
            else -> {
                val items = p1 as List<UxVehicleItem>
                // Each item is logged on its own line before the whole list is passed on.
                for (item in items) {
                    AppUtils.logDebug("fetchVehicleList item = $item")
                }
                dialog.viewModel.vehicleList.j(items)
                Unit
            }
        }
    }
}
