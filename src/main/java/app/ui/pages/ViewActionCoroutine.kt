/*
 * Runs one of four click actions chosen by branch, casting three untyped arguments differently for
 * each branch. Branch 0 routes a guide row click to the adapter's handler, and branch 1 switches
 * the vehicle report period tab and redraws the chart. The other two branches post a favorite
 * event for a point of interest and flip its isChargeable flag, each on a different binding.
 */
package app.ui.pages

import android.view.ViewGroup
import android.widget.TextView

import app.map.search.ItemViewHolder
import app.base.OneShotEvent
import app.mainmap.SearchPoiItem
import app.ui.binding.DashboardBinding
import app.ui.binding.DetailHeaderBinding2

import hmns.global.ui.pages.main.map.detail.PeldeZaPoiMoreInfoDialog
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment

class ViewActionCoroutine (
    private val branch: Int,
    private val argFirst: Any?,
    private val argSecond: Any?,
    private val argThird: Any?
) : app.ui.callback.TriFunction {

    /** The click-block form: the three arguments, an unused fourth, then the branch. */
    constructor(argFirst: Any?, argSecond: Any?, argThird: Any?, unused: Any?, branch: Int) :
        this(branch, argFirst, argSecond, argThird)

    /** Run as a click block (scope, clicked view, continuation): the branch runs at once. */
    override fun apply(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        invoke()
        return Unit
    }

    operator fun invoke() {
        // No branch checks its argument types, so arguments given in the wrong type or order throw
        // ClassCastException when the click runs.
        when (branch) {

            /**
             * [AppGuideAdapter]
             */
            0 -> {
                val holder = argFirst as ItemViewHolder
                val adapter = argSecond as AppGuideAdapter
                val item = argThird as GuideItem

                // bindingAdapterPosition is -1 (NO_POSITION) while the holder is not bound to a
                // position, for example during removal, so the click is dropped in that case.
                val adapterPosition = holder.bindingAdapterPosition

                if (adapterPosition > -1) {
                    // Passes the item's current flag, which the handler then inverts.
                    adapter.selectionHandler.invoke(adapterPosition, item.isSelected)
                }
            }

            /**
             * [UxVehicleReportFragment]
             */
            1 -> {
                val fragment = argFirst as UxVehicleReportFragment
                val selectedView = argSecond as TextView
                @Suppress("unchecked_cast")
                val dailyData = argThird as List<Number>

                // 기존 선택된 View 초기화
                fragment.binding.reportContent.periodTabs.defaultTab.isSelected = false
                (selectedView.parent as? ViewGroup)?.let { group ->
                    for (i in 0 until group.childCount) group.getChildAt(i).isSelected = false
                }

                // 새로 선택한 View 를 선택 상태로 변경
                selectedView.isSelected = true

                // Redraws the chart from this tab's numbers after the selection flags are set.
                fragment.updateBarChart(dailyData)
            }

            /**
             * [PeldeZaPoiMoreInfoDialog]
             */
            2 -> {
                val fragment = argFirst as PeldeZaPoiMoreInfoDialog
                val poi = argSecond as SearchPoiItem
                val binding = argThird as DashboardBinding

                // Posts the favorite event first, then flips isChargeable and reassigns the poi to
                // the binding so the view redraws with the new flag.
                fragment.viewModel.delegate.favoriteEvents.apply {

                    value = OneShotEvent(poi)

                }

                // A second click flips the flag back, so the state alternates with each click.
                poi.isChargeable = !poi.isChargeable
                binding.userModel = poi

            }

            else -> {
                // Works like branch 2, except that the poi goes to a DetailHeaderBinding2 through
                // its item variable.
                val fragment = argFirst as PeldeZaPoiMoreInfoDialog
                val poi = argSecond as SearchPoiItem
                val binding = argThird as DetailHeaderBinding2

                fragment.viewModel.delegate.favoriteEvents.apply {

                    value = OneShotEvent(poi)

                }

                poi.isChargeable = !poi.isChargeable
                binding.item = poi



            }

        }
    }
}
