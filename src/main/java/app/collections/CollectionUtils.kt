package app.collections

/** Collection helpers the MQTT steps use. */
object CollectionUtils {
    /**
     * The items as text: separator ", ", no prefix or postfix and each item's toString unless
     * given; [mask] tells which of the four were left to their defaults.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int
    ): String = items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
