package app.banner

/**
 * Keeps the timer with its click time, so removal can tell which click owns the entry.
 */
data class ItemValue(val disposable: Da.c_2, val clickedTime: Long)
