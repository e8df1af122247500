/*
 * Response whose one read-only field is read from the JSON key phoneNum; it has no Expose
 * annotation.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.SerializedName

import hmns.global.server.model.base.DKCBaseResponse

class DKCSendEvreZaRegistrationMessageResponse(
    @SerializedName("phoneNum")
    val phoneNumber: String? = null,
) : DKCBaseResponse()
