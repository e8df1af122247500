package cursorutil

import android.database.Cursor
import app.binding2.EvreZaSdkUtils

/** Cursor helpers of the DAOs. */
object CursorUtils {
    /** The index of the column (also when the query quoted or prefixed its name); throws when it is missing. */
    @JvmStatic
    fun columnIndexOrThrow(cursor: Cursor, name: String): Int = EvreZaSdkUtils.getColumnIndexOrThrow(cursor, name)
}
