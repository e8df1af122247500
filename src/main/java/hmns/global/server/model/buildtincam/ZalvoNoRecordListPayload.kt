package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName

/** Answer of the dash cam's record list requests (DVRS listRecord, grouplistRecord): the records, one row each. */
data class ZalvoNoRecordListPayload<T>(
    @field:SerializedName("recordList") val recordList: List<T>? = null
)
