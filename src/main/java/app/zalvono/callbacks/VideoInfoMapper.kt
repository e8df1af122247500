/*
 * Maps one ZalvoNoVideoInfo plus an address string to a CamEvent. The address becomes the name,
 * and the upload status code selects an ItemStatus. The video's dateTime is parsed as
 * yyyyMMddHHmmss twice, once for itemTime and once for location. The listener records whether
 * front and rear thumbnails exist.
 */
package app.zalvono.callbacks

import app.zalvono.events.CamEvent
import app.zalvono.events.FileListIconData
import app.zalvono.events.ItemStatus
import app.zalvono.events.RecordMode
import app.text.DateTimeFormats
import com.bumptech.glide.e_2
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload.ZalvoNoVideoInfo

class VideoInfoMapper(private val videoInfo: ZalvoNoVideoInfo) : Function1<String, CamEvent> {
    override fun invoke(address: String): CamEvent {
        val dateTime = videoInfo.dateTime
        // A null dateTime leaves itemTime as an empty string instead of failing.
        val formattedTime = if (dateTime != null) {
            DateTimeFormats.formatTime(
                10,
                null,
                e_2.b0(dateTime, "yyyyMMddHHmmss"),
                true,
                false
            )
        } else {
            ""
        }
        val uploadStatus = videoInfo.uploadStatus
        val itemStatus =  CamEvent(
            itemTime = formattedTime,
            name = address,
            status = ItemStatus.values().find { it.code == uploadStatus } ?: ItemStatus.Failed,
            zalvoNoVideoInfo = videoInfo
        )
        val eventDateTime = videoInfo.dateTime
        if (eventDateTime != null) {
            // A null result from formatDateTime also becomes an empty string, so location is never
            // null.
            itemStatus.location = DateTimeFormats.formatDateTime(
                e_2.b0(eventDateTime, "yyyyMMddHHmmss"),
                true,
                null,
                null,
                478
            ) ?: ""
        } else {
            itemStatus.location = ""
        }
        // Each flag is true only when that thumbnail value is present; the record mode is always
        // NONE.
        itemStatus.listener = FileListIconData(
            videoInfo.bltnThumbnail?.frontThumbnail != null,
            videoInfo.bltnThumbnail?.rearThumbnail != null,
            RecordMode.NONE
        )
        return itemStatus
    }
}
