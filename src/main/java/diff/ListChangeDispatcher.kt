package diff

/** Hands a list diff's updates to an adapter (callbacks.AdapterUpdateCallback). */
typealias ListChangeDispatcher = callbacks.AdapterUpdateCallback
