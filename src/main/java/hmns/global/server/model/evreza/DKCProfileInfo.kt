/*
 * Nullable profile name, id and phone number, each marked with Gson's Expose through the
 * ItemAction alias.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction

import java.io.Serializable

data class DKCProfileInfo(
    @ItemAction
    var profileName: String? = null,
    @ItemAction
    var profileId: String? = null,
    @ItemAction
    var phoneNum: String? = null,
) : Serializable
