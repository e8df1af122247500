package app.main2

/** The vehicle report's break-down list adapter ([status.MultiTypeListAdapter] in a report mode) under the name the report callback uses. */
typealias BreakDownListAdapter = status.MultiTypeListAdapter
