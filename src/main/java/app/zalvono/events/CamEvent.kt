package app.zalvono.events

import androidx.lifecycle.C_2
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload.ZalvoNoVideoInfo

/**
 * One row of a dash cam record list: a recorded video (item is the server's ZalvoNoVideoInfo or a
 * stored record) or a date header (item -1). itemTime is shown as the row's time and first title,
 * name as its description.
 */
data class CamEvent(
    val itemTime: String,
    val name: String,
    val status: ItemStatus,
    val zalvoNoVideoInfo: Any?
) {
    /** Form used when the video of a server event is requested. */
    constructor(date: String, videoType: String, itemStatus: ItemStatus, videoInfo: ZalvoNoVideoInfo) :
        this(itemTime = date, name = videoType, status = itemStatus, zalvoNoVideoInfo = videoInfo)

    /** The record behind the row, or -1 for a date header. */
    val item: Any?
        get() = zalvoNoVideoInfo

    var title: String? = itemTime

    val displayTime: String
        get() = itemTime

    val description: String
        get() = name

    val backupStatus: ItemStatus
        get() = status

    /** Event level of the record; 0 is the highest. */
    var rank: Int = 0

    var location: String = ""

    /** Which sides (front, rear) exist and the record mode icon. */
    var listener: FileListIconData? = null

    val iconData: FileListIconData?
        get() = listener

    /** Whether the row is checked in selection mode. */
    val isSelected = C_2<Boolean>(false)
}
