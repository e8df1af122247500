/*
 * Defines a serializable access profile with an integer standard and an optional proprietary
 * string, both exposed to Gson under their own names.
 */
package hmns.global.server.model.evreza

import com.google.gson.annotations.Expose as ItemAction
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Standard defaults to 0 and proprietary to null, so the class can also be built with no
 * arguments.
 */
data class DKCAccessProfile(@field:JsonKey("standard") @field:ItemAction var standard: Int = 0,
                            @field:JsonKey("proprietary") @field:ItemAction var proprietary: String? = null) : Serializable
