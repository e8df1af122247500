package camstate

import java.util.Date

/** One front/rear file pair of a remote dash cam record, as it is downloaded or deleted. */
class DownloadFileItem(
    val frontFile: String?,
    val frontFileId: String?,
    val rearFile: String?,
    val rearFileId: String?,
    val thumbnail: String?,
    val date: Date,
    val recordType: Int
) {
    var frontFileSize: Long? = null
    var rearFileSize: Long? = null
}
