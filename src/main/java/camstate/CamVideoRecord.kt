package camstate

import java.util.Date

/** A recorded video of the camera as it is saved to the local record store. */
data class CamVideoRecord(
    val title: String?,
    val frontUrl: String?,
    val rearUrl: String?,
    val frontFileName: String?,
    val rearFileName: String?,
    val thumbNailUrl: String?,
    val createdDate: Date?,
    val category: Int,
    val startTime: Long?
)
