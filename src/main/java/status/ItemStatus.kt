package status

/** The outcome of one item of a batch: whether it went through. */
data class ItemStatus(val success: Boolean)
