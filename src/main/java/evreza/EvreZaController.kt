package evreza

/** The digital key support check: its preferences, its retry count and its retry on unknown support. */
typealias EvreZaController = app.evreza.EvreZaSupport
