package report

/**
 * One stored crash report: the session it belongs to (null when none) and the native crash
 * payload (null for a Java crash).
 */
data class CrashRecord(val session: String?, val nativePayload: String?)
