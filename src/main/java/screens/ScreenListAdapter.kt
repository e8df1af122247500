package screens

import lists.RowListAdapter

/** The list of a screen's entries; see [RowListAdapter]. */
class ScreenListAdapter : RowListAdapter()
