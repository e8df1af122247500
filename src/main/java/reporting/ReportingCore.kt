package reporting

import android.content.Context

/**
 * The crash reporter's core: the app's context, the factory of its HTTP requests, the app's ids,
 * and the parts that identify the device ([reportHandler]) and describe it ([reportManager]).
 */
class ReportingCore(
    @JvmField val context: Context,
    @JvmField val requestFactory: Any,
    @JvmField val appInfo: AppInfo,
    @JvmField val reportHandler: Any,
    @JvmField val reportManager: Any,
) {
    /** The ids of the app crash reports are sent for. */
    class AppInfo(@JvmField val appId: String)
}
