/*
 * Handles the device's key list fetched for an owner key response. It continues only when the
 * owner key id is not blank and at least one key came back. It then runs BackgroundTask case 4
 * with both the keys and the response on the UI thread.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import evreza.compat.KeyInfo
import app.task.BackgroundTask

class OwnerKeyCallback(
    private val ownerResponse: DKCOwnerEvreZaInfoResponse,
    private val fragment: VehicleEvreZaFragment
) : h_2() {

    override fun z(result: Any?) {
        val keyInfos = result as Array<KeyInfo>?
        val keyId = ownerResponse.ownerKeyInfo?.id
        // A null id or a blank one such as "  " ends the call with nothing shown.
        if (keyId == null || keyId.isBlank()) {
            return
        }
        // A null or empty key array also ends the call without any callback.
        if (keyInfos.isNullOrEmpty()) {
            return
        }
        fragment.requireActivity().runOnUiThread(
            BackgroundTask(fragment, keyInfos, ownerResponse, 4, false)
        )
    }

    override fun w(throwable: Throwable) {
        // Every failure is reported the same way, through EvreZaActionRunnable 6.
        throwable.printStackTrace()
        fragment.requireActivity().runOnUiThread(
            EvreZaActionRunnable(fragment, 6)
        )
    }
}
