package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName

/**
 * Body of the dash cam video delete request: the access token and the videos to delete.
 */
data class ZalvoNoVideoDelete(
    @field:SerializedName("accessToken") val accessToken: String? = null,
    @field:SerializedName("deleteList") val deleteList: List<ZalvoNoVideoDeleteInfo> = emptyList()
)
