package app.pager

/** The pager's page-change listener under the name the listeners use; it is [pager.PageChangeListener]. */
typealias PageChangeListener = pager.PageChangeListener
