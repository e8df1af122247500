/*
 * Models a video list payload as a list of video entries. Each entry holds two ids, a Coord value,
 * a date-time string, an upload status and a nested pair of front and rear thumbnail strings.
 * Every JSON key equals its property name.
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as c_2

data class ZalvoNoVideoListPayload(
    @c_2("videoList")
    val videoList: List<ZalvoNoVideoInfo> = mutableListOf()

) {
    data class ZalvoNoVideoInfo(
        @c_2("tid")
        val tid: String? = null,
        @c_2("coord")
        val coord: Coord? = null,
        @c_2("dateTime")
        val dateTime: String? = null,
        @c_2("tvid")
        val tvid: String? = null,
        @c_2("bltnThumbnail")
        val bltnThumbnail: ZalvoNoThumbnail? = null,
        @c_2("uploadStatus")
        val uploadStatus: Int = 0,
    ) {
        override fun toString(): String {
            return "ZalvoNoVideoInfo(tid=$tid, coord=$coord, dateTime=$dateTime, tvid=$tvid, bltnThumbnail=$bltnThumbnail, uploadStatus=$uploadStatus)"
        }
    }

    data class ZalvoNoThumbnail(
        @c_2("frontThumbnail")
        val frontThumbnail: String? = null,
        @c_2("rearThumbnail")
        val rearThumbnail: String? = null
    ) {
        override fun toString(): String {
            return "ZalvoNoThumbnail(frontThumbnail=$frontThumbnail, rearThumbnail=$rearThumbnail)"
        }
    }
}
