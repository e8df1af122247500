/*
 * Describes a playback payload that Gson builds from JSON, nesting the front and rear recorded
 * file names and one video record.
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as JsonName

data class ZalvoNoVideoPlayPayload(
    @field:JsonName("bltnRecordedFileStatus") val bltnRecordedFileStatus: ZalvoNoFileName? = null,
    @field:JsonName("bltnVideo") val bltnVideo: ZalvoNoVideoData? = null
) {
    data class ZalvoNoFileName(
        @field:JsonName("frontRecordedFileName") val frontRecordedFileName: String? = null,
        @field:JsonName("rearRecordedFileName") val rearRecordedFileName: String? = null,
    )

    /**
     * Pairs front and rear strings with one shared Coord and a dateTime string; every field is
     * nullable and defaults to null.
     */
    data class ZalvoNoVideoData(
        @field:JsonName("front") val front: String? = null,
        @field:JsonName("rear") val rear: String? = null,
        @field:JsonName("coord") val coord: Coord? = null,
        @field:JsonName("dateTime") val dateTime: String? = null,
    )
}
