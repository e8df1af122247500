package app.evreza.listeners

/** The digital key result callback of the key screen: one class with PairingCallback (same fragment and case index). */
typealias EvreZaResultCallback = app.dalrivo.PairingCallback
