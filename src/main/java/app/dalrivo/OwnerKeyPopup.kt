/*
 * Fills the owner key popup. The message depends on whether the device's keys include the owner
 * key. The positive button runs PageActionLambda case 20 with the same keys.
 */
package app.dalrivo

import binding.BindingUtils
import app.evreza.PageActionLambda
import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import evreza.compat.KeyInfo
import app.popup.AlertDialogHelper

class OwnerKeyPopup(
    private val keyInfos: Array<KeyInfo>?,
    private val ownerResponse: DKCOwnerEvreZaInfoResponse,
    private val fragment: VehicleEvreZaFragment
) : Function1<AlertDialogHelper, Unit> {

    override fun invoke(popup: AlertDialogHelper) {
        // This is true only when some key's evreZaId equals the owner key id. Null keyInfos,
        // or no match, yields false.
        val isOwnerInKeys = keyInfos?.any { it.evreZaId == ownerResponse.ownerKeyInfo?.id }
        // messageRes is true only when isOwnerInKeys is exactly true.
        val messageRes = !(isOwnerInKeys == null || !isOwnerInKeys)
        // The resource id comes from invokeOrNull with TitleResourceProvider, and 2131888830 is
        // used when that call returns null.
        val titleResId = BindingUtils.invokeOrNull(
            messageRes,
            TitleResourceProvider.DEFAULT_INSTANCE
        ) as Int? ?: 2131888830
        popup.setMessage(titleResId)
        popup.setPositiveButton(
            2131886426,
            PageActionLambda(20, fragment, keyInfos)
        )
    }
}
