package logviewer

/** The log pages' row adapter (one class, under the name the log viewer's callbacks use). */
typealias LogListAdapter = logs.LogListAdapter
