/*
 * Builds the air purifier status for the screen and opens a popup from its two refresh callbacks.
 * The status is built when the view is created, and again whenever updateAirStatus is called. A
 * feature flag picks which of two stores supplies it. A filter reset sends a local polling
 * broadcast.
 */
package hmns.global.mobile.special.airPurifier

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.base.ExpandType
import app.charge.AirPollutionStore
import app.charge.AirStatusStore
import app.charge.DateHolder
import app.dialog2.AirPurifierPopup
import app.locale.FeatureFlags

import com.bumptech.glide.e_2

import hmns.global.server.model.airpollution.AirPollution
import hmns.global.server.model.vehiclestatus.VehicleStatus
import hmns.global.ui.special.airPurifier.UxPioAvntAirPurifierFragment
import hmns.global.ui.special.airPurifier.UxStatusOfAIR

class PioAvntAirPurifierFragment : UxPioAvntAirPurifierFragment() {


    override fun onDataRefresh() {
        // The popup is built with 0 here and with 1 in onStatusUpdated; that argument is the only
        // difference between the two.
        h_2.H(this, AirPurifierPopup(this, 0))
    }

    override fun onStatusUpdated() {
        h_2.H(this, AirPurifierPopup(this, 1))
    }

    override fun onFilterResetClicked() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val intent = Intent()
        intent.setAction("broadcast.action.BR_ACTION_POLLING")
        // The extra is keyed by ExpandType's class name. A local broadcast reaches only receivers
        // in this app process.
        intent.putExtra(ExpandType::class.java.name, 8)
        broadcastManager.sendBroadcast(intent)
    }

    fun updateAirStatus() {
        // The status is always published, with null parts when no data is stored yet
        val airStatusOfAIR = if(FeatureFlags.useAirPollution) {
            val status: AirPollution.StatusOfAIR? = AirPollutionStore.status
            UxStatusOfAIR(
                status?.value,
                status?.airfilter,
                status?.time?.let { e_2.b0(it, "HHmm") },
                DateHolder.lastUpdated
            )
        } else {
            val airStatus: VehicleStatus.StatusOfAIR? = AirStatusStore.airStatus
            UxStatusOfAIR(
                airStatus?.value,
                airStatus?.airfilter,
                airStatus?.time?.let { e_2.b0(it, "HHmm") },
                DateHolder.lastUpdated
            )
        }

        viewModel.searchResults.k(airStatusOfAIR)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists before status is published.
        updateAirStatus()
    }


}
