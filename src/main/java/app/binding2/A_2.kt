package app.binding2

import android.database.Cursor

/**
 * A shrunk name the app uses for three things: the base of an API's client builder (a value of
 * TaggedHolder), the last element of a stepped range, and the column index of a cursor.
 */
open class A_2 {
    companion object {
        /**
         * The last value of start, start + step, ... that is not past [end] (step > 0): e.g. 5000,
         * 100000, 5000 gives 100000, and 0, 10, 3 gives 9.
         */
        @JvmStatic
        fun v(start: Int, end: Int, step: Int): Int {
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
            if (start >= end) return end
            return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
        }

        /** The index of the column [name] in [cursor]; throws when the cursor has no such column. */
        @JvmStatic
        fun r(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
    }
}
