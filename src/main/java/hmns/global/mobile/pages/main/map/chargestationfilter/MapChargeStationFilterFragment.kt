/*
 * Hosts the charge-station filter screen and marks its view model as initialized once the view
 * exists. On back press it stores the current station, charger type and speed filter values
 * through ListOrderUtil, then finishes the host activity with RESULT_OK.
 */
package hmns.global.mobile.pages.main.map.chargestationfilter

import android.app.Activity
import android.os.Bundle
import android.view.View
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterFragment
import app.selrero.ListOrderUtil

class MapChargeStationFilterFragment : PeldeZaChargeStationFilterFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().initialized.value = true
    }

    override fun onBackPressed(): Boolean {
        setUpListeners()
        val hostActivity = requireActivity()
        hostActivity.setResult(Activity.RESULT_OK)
        hostActivity.finish()
        return false
    }

    override fun setUpListeners() {

        // Each filter group is saved only when its live data holds a value, so a null group leaves
        // its stored filters unchanged.
        getViewModel().filters.stationFilters().liveData.value?.let {
            ListOrderUtil.getInstance(requireContext()).saveEvStationFilters(it)
        }

        getViewModel().filters.chargerTypeFilters().liveData.value?.let {
            ListOrderUtil.getInstance(requireContext()).saveSelreRoTypeFilters(it)
        }

        getViewModel().filters.speedFilters().liveData.value?.let {
            ListOrderUtil.getInstance(requireContext()).saveEvChargingSpeedFilters(it)
        }
    }
}
