package list

/** The list adapter whose view model picks the row layout (here the FAQ list). */
typealias MultiTypeListAdapter = app.map.viewmodel.MultiTypeListAdapter
