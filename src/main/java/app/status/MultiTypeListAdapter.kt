package app.status

/** The status tab's list adapter ([status.MultiTypeListAdapter]) under the name the status screens import. */
typealias MultiTypeListAdapter = status.MultiTypeListAdapter
