package uploads

/** Sends the app's crash reports: for its organization and app key, with the device's data, through [calls]. */
class ReportUploader(
    @JvmField val organizationId: Int,
    @JvmField val appKey: String,
    @JvmField val deviceData: Any?,
    @JvmField val deviceIdentifiers: Any,
    @JvmField val calls: Any,
    @JvmField val deviceModel: Any,
)
