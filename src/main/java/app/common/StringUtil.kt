package app.common

/** String helpers of the file download code. */
object StringUtil {
    /** The part after the last '/' (the file name of a url or path); the whole text when it has none. */
    @JvmStatic
    fun getLastSplitString(text: String?): String {
        if (text == null) {
            return ""
        }
        return text.substring(text.lastIndexOf('/') + 1)
    }
}
