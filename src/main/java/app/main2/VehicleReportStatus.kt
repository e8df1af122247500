package app.main2

import android.view.View
import app.ui.binding.ListDetailBinding
import app.ui.binding.ToolbarBinding6

/*
 * The vehicle report's status block under the names the report callbacks use: the report's list
 * part (appBarContent), its container as the status layout, the total in its value text and the
 * normal count in its count input.
 */

val ToolbarBinding6.reportStatus: ListDetailBinding
    get() = appBarContent

val ListDetailBinding.vehicleStatusLayout: View
    get() = container

fun ListDetailBinding.setTotalCount(total: String) {
    valueText.text = total
}

fun ListDetailBinding.setNormalCount(normal: Int) {
    setCount(normal)
}
