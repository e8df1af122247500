// Stand-in for the crash reporter's native-crash side (the crash reporting service is not served): it keeps no native reports.
package crashreports

/** Where the crash reporter hands native crash reports before an upload starts. */
object DeviceDaoHolder {
    /** A native crash report's files for the app of [appId]; the stand-in has no native handler to pass them to. */
    @JvmStatic
    fun handleNativeReport(files: Any?, appId: String?) {
    }

    /** Called once before reports are sent, with the reporter's core. */
    @JvmStatic
    fun prepare(core: Any?) {
    }
}
