package dkclient

/** The digital key framework client the support check registers with (see [evreza.compat.FrameworkCompat]). */
typealias EvreZaClient = evreza.compat.FrameworkCompat
