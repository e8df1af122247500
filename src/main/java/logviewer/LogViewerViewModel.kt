package logviewer

/** The log file share page's state (one class, under the name the page callbacks use). */
typealias LogViewerViewModel = logs.ItemViewModel
