package app.map.viewmodel

/** The notice list is the multi-type list in its notice mode (built from a UxNoticeViewModel). */
typealias NoticeListAdapter = MultiTypeListAdapter
