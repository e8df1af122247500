package app

import android.util.Log
import java.io.ByteArrayInputStream
import java.util.ArrayList

object Logger {

    var enabled = false
    var fileInfoEnabled = false

    fun logError(message: String, flags: Int = 0, e: Throwable? = null) {
        // bit 2 of flags drops the throwable
        print(Log.ERROR, "", message, if ((flags and 2) != 0) null else e, true)
    }
    
    fun print(logLevel: Int, tag: String, message: String, e: Throwable? = null, addStackTrace: Boolean = false) {
        // Nothing is logged while logging is off, and a blank message is always dropped.
        if (!enabled || message.isBlank()) return
        
        val prefix = if (addStackTrace) {
            // frame of the code that called the logger
            val element = Thread.currentThread().stackTrace
                .dropWhile { it.className != Logger::class.java.name }
                .first { it.className != Logger::class.java.name }
            val fileName = element.fileName?.let { if (it.length > 20) it.substring(0..20) else it }
            // A null file name formats as "null".
            String.format("[%-20s:%4d] %s", fileName, element.lineNumber, message)
        } else {
            message
        }
        
        // An empty tag gives "APPLOG" and "net" gives "APPLOG.net".
        val url = "APPLOG" + if (tag.isEmpty()) "" else ".$tag"
        val stream = ByteArrayInputStream(prefix.toByteArray(Charsets.UTF_8))
        
        try {
            // The message goes out in pieces of at most 1024 bytes, each ending on a character
            // boundary, one log call each, and the throwable is attached to every piece. A
            // 2500-byte ASCII message makes three calls of 1024, 1024 and 452 bytes.
            val buffer = ByteArray(1024)
            var read: Int
            do {
                stream.mark(0)
                read = stream.read(buffer)
                if (read != -1) {
                    var end = read
                    var b = stream.read()
                    while (end > 0 && (b and 0xC0) == 0x80) { end--; b = buffer[end].toInt() }
                    if (end == 0) end = read
                    stream.reset()
                    stream.skip(end.toLong())
                    val chunk = String(buffer, 0, end, Charsets.UTF_8)
                                        
                    // Levels other than these five, such as ASSERT, log nothing.
                    when (logLevel) {
                        Log.VERBOSE -> if (e != null) Log.v(url, chunk, e) else Log.v(url, chunk)
                        Log.DEBUG -> if (e != null) Log.d(url, chunk, e) else Log.d(url, chunk)
                        Log.INFO -> if (e != null) Log.i(url, chunk, e) else Log.i(url, chunk)
                        Log.WARN -> if (e != null) Log.w(url, chunk, e) else Log.w(url, chunk)
                        Log.ERROR -> if (e != null) Log.e(url, chunk, e) else Log.e(url, chunk)
                    }
                }
            } while (read != -1)
        } catch (ignored: Exception) {
        } finally {
            stream.close()
        }
    }

    val buffer = ArrayList<Any>()

    /** [enabled] under the name its readers use. */
    val isEnabled: Boolean get() = enabled

    /** [fileInfoEnabled] under the name its readers use. */
    val isFileInfoEnabled: Boolean get() = fileInfoEnabled

    /** A debug line with the caller's file and line. */
    fun debug(message: String) = print(Log.DEBUG, "", message, null, true)

    /** An error line with the caller's file and line, and the error when given. */
    fun error(message: String, e: Throwable? = null) = print(Log.ERROR, "", message, e, true)
}
