package reportcalls

/**
 * One report upload endpoint: kind 0 sends Java crash reports to [url], kind 1 native ones; requests
 * are made by [requestFactory] and go to [endpoint] when the app overrides it.
 */
class ReportsCall(
    @JvmField val endpoint: String,
    @JvmField val url: String,
    @JvmField val requestFactory: Any,
    @JvmField val kind: Int,
    @JvmField val flags: Byte,
)
