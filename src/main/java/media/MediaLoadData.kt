package media

/** What a load was for: data and track type and the media time range it covers. */
class MediaLoadData(
    @JvmField val dataType: Int,
    @JvmField val trackType: Int,
    @JvmField val startTimeMs: Long,
    @JvmField val endTimeMs: Long,
)
