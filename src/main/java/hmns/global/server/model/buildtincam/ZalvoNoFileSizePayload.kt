package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName

/** Answer of the dash cam's file size request (DVRS fileSize): one size in bytes per requested file, in request order. */
data class ZalvoNoFileSizePayload(
    @field:SerializedName("fileSizeItem") val fileSizeItem: List<Long> = emptyList()
)
