package log

import java.io.File

/** A log file offered for sharing in the debug menu. */
class LogFileItem(val file: File) {
    val name: String get() = file.name
}
