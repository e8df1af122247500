package reportids

/** A loaded report with the name of the file it came from. */
class IdentifiedReport(@JvmField val report: Any, @JvmField val fileName: String)
