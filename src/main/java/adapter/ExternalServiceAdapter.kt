package adapter

/** The external-service screens' list adapter (one class: app.map.viewmodel.MultiTypeListAdapter). */
typealias ExternalServiceAdapter = app.map.viewmodel.MultiTypeListAdapter
