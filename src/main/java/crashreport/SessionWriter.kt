package crashreport

import java.io.File

/** Writes the crash reporter's session settings into its file (DbQueryTask kind 8). */
class SessionWriter(@JvmField val file: File) {
    companion object {
        /** Replaces the file's content with the settings' text; returns null, as a Callable result. */
        @JvmStatic
        fun write(writer: SessionWriter, settings: Any?): Any? {
            writer.file.parentFile?.mkdirs()
            writer.file.writeText(settings.toString(), Charsets.UTF_8)
            return null
        }
    }
}
