/*
 * Takes the vehicle key info response and stores its vehicle info on the fragment when present.
 * When the framework is unavailable, it passes EvreZaDialogAction case 2 to h_2.H and stops.
 * Otherwise it requests the device keys with a VehicleKeyStatusCallback that carries the response
 * and fresh shared refs.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import kotlin.jvm.internal.Ref

class VehicleKeyInfoHandler(
    private val fragment: VehicleEvreZaFragment
) : Function1<DKCVehicleEvreZaInfoResponse, Unit> {

    override fun invoke(response: DKCVehicleEvreZaInfoResponse) {
        // A null vehicleEvreZaInfo leaves the fragment's earlier value unchanged.
        response.vehicleEvreZaInfo?.let {
            fragment.vehicleEvreZaInformation = it
        }
        val compat = fragment.evreZaFrameworkCompat
        if (!compat.isAvailable()) {
            h_2.H(fragment, EvreZaDialogAction(fragment, 2))
            return
        }
        // State shared with the key status callback
        val keyStatus = Ref.ObjectRef<String>().apply { element = "" }
        // The BooleanRefs start out false, and keyStatus starts as "".
        val status00 = Ref.BooleanRef()
        val status01 = Ref.BooleanRef()
        val status02 = Ref.BooleanRef()
        val status03 = Ref.BooleanRef()
        val compat2 = fragment.evreZaFrameworkCompat
        // The flags are passed in the order 00, 01, 03, 02, and the response is passed twice. The
        // callback's parameter positions therefore decide which flag each slot receives.
        compat2.requestDigitalKeys(
            VehicleKeyStatusCallback(
                response,
                fragment,
                keyStatus,
                status00,
                status01,
                status03,
                status02,
                response
            )
        )
    }
}
