package callbacks

/** Hands each observed list to its list adapter (callbacks.AdapterSubmitter). */
typealias AdapterCallback = callbacks.AdapterSubmitter
