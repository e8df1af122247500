/*
 * Holds a timestamp as six separate nullable fields; the data class's equality compares all six.
 */
package app.mainmap

import java.io.Serializable

data class LastAccessTime(
    var year: Int?,
    var month: Int?,
    var day: Int?,
    var hour: Int?,
    var minute: Int?,
    var second: Int?,
) : Serializable {
    override fun toString(): String {
        return "UxLastAccaceTime(year=$year, month=$month, day=$day, hour=$hour, min=$minute, sec=$second)"
    }
}
