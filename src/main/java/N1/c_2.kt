package N1

/** The reason events were dropped before upload under its shrunk name: the same enum as metrics.DropReason. */
typealias c_2 = metrics.DropReason
