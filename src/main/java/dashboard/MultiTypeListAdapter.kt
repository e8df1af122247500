package dashboard

/** The one-layout list adapter of the dashboard screens (app.dashboard.adapter.MultiTypeListAdapter). */
typealias MultiTypeListAdapter = app.dashboard.adapter.MultiTypeListAdapter
