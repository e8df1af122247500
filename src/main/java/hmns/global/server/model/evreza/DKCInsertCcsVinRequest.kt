/*
 * Models a request that sends an interface code, user, brand and an array of car IDs. It overrides
 * equals and hashCode to compare the array by content.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * The array property is read and written under the key carId, not carIdList.
 */
data class DKCInsertCcsVinRequest (@field:JsonKey("interfaceCode") @field:ItemAction
                                   var interfaceCode: String ?=null,
                                   @field:JsonKey("carId") @field:ItemAction
                                   var carIdList:Array<String> = emptyArray(),
                                   @field:JsonKey("userId") @field:ItemAction
                                   var userId: String?=null,
                                   @field:JsonKey("brandCd") @field:ItemAction
                                   var brandCd: String? = null): Serializable {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class means an instance of any subclass never equals an
        // instance of this class.
        if (javaClass != other?.javaClass) return false

        other as DKCInsertCcsVinRequest

        if (interfaceCode != other.interfaceCode) return false
        // Comparing with contentEquals makes two requests holding equal car IDs in the same order
        // equal even when the arrays are separate objects.
        if (!carIdList.contentEquals(other.carIdList)) return false
        if (userId != other.userId) return false
        if (brandCd != other.brandCd) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0. For example, with all fields null and an empty array, the
        // content hash is 1, so the result runs 0, then 1, then 31, then 961.
        var result = interfaceCode?.hashCode() ?: 0
        result = 31 * result + carIdList.contentHashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (brandCd?.hashCode() ?: 0)
        return result
    }
}
