/*
 * Turns one callback result for the diagnosis history screen into view-model data or error
 * handling, and `branch` picks which. In branch 0, each map entry becomes a `UxVehicleReportGroup`
 * holding one item per date, and the list goes to `firstData`. Every other branch treats `p1` as a
 * `Throwable` and hands it to `c_2.i0` together with a `gotoServiceCenter` action.
 */
package app.vehiclereport

import com.bumptech.glide.c_2
import hmns.global.mobile.special.vehiclereport.VehicleReportDiagnosisHistoryFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroup
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroupItem
import java.util.Date

class DiagnosisHistoryLambda(val fragment: VehicleReportDiagnosisHistoryFragment, val branch: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?): Unit{
        when (branch) {
            0 -> {
                    // This cast is unchecked. `forEach` on a `LinkedHashMap` visits keys in
                    // insertion order, so the groups keep the order the map was built in.
                    val groups = p1 as LinkedHashMap<String, List<Date>>

                    val data = fragment.viewModel.firstData
                    val mappedGroups = ArrayList<UxVehicleReportGroup>(groups.size).apply {
                        groups.forEach { (key, row) ->
                            add(UxVehicleReportGroup(key, row.map { date -> UxVehicleReportGroupItem(date) }))
                        }
                    }
                    data.j(mappedGroups)

            }
            else -> {
                c_2.i0(fragment, p1 as Throwable, { fragment.gotoServiceCenter() })
            }
        }
    }
}
