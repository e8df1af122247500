package reportlist

/** The report's record and summary lists: the breakdown-row modes (4, 5) of the status list adapter. */
typealias ReportListAdapter = status.MultiTypeListAdapter
