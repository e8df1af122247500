package groups

/** A titled group of list items, in display order. */
class ItemGroup(val title: String?, val items: List<Any?>)
