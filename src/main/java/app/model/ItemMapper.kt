package app.model

import logfile.ItemState

/**
 * The orders of the log file share list, picked by kind: 9 lists the newest file first, 10 the
 * oldest first (by the file's last change; rows without a file go last).
 */
class ItemMapper(val kind: Int) : Comparator<ItemState> {
    override fun compare(a: ItemState, b: ItemState): Int {
        val first = a.file?.lastModified() ?: return if (b.file == null) 0 else 1
        val second = b.file?.lastModified() ?: return -1
        return if (kind == 9) second.compareTo(first) else first.compareTo(second)
    }
}
