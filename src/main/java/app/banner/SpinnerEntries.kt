/*
 * Wraps the spinner's entries; indexOf returns the first position whose value equals the argument,
 * nulls included, or -1.
 */
package app.banner

class SpinnerEntries(val entries: List<SpinnerEntry>) {
    fun indexOf(value: Any?): Int {
        val entries = entries
        var i = 0

        for (entry in entries) {
            if (java.util.Objects.equals(entry.value, value)) return i
            ++i
        }

        return -1
    }
}
