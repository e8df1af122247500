package recycler

/** The list adapter whose type fixes the row layout (type 6 and up: a station's chargers): [status.MultiTypeListAdapter]. */
typealias MultiTypeListAdapter = status.MultiTypeListAdapter
