package results

/** One pass of a field decoder: the decoded value (if a field ended) and whether it finished. */
class ParseResult(@JvmField val value: Any?, @JvmField val finished: Boolean)
