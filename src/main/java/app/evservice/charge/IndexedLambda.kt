package app.evservice.charge

import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import kotlin.jvm.internal.Lambda

/** Puts the vehicle's downloaded image URLs into its list item and hands the item on ([index] tells the call sites apart). */
class IndexedLambda(val index: Int, private val item: UxVehicleItem?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val urls = p1 as List<*>
        item?.vehicleImageUrls = urls.map { it.toString() }.toMutableList()
        return item
    }
}
