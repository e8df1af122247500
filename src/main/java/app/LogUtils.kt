package app

/** Log calls for Java callers under this name; they hand on to AppUtils. */
object LogUtils {
    @JvmStatic
    @JvmOverloads
    fun logError(message: String?, error: Throwable? = null) = AppUtils.logError(message, error)

    @JvmStatic
    fun logInfoException(message: String?, error: Any?) = AppUtils.logInfoException(message, error)
}
