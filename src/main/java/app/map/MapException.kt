package app.map

/** A map service failure with the code ErrorMapper looks up in its local errors (e.g. MAP_SEARCH_FAILED). */
class MapException(val code: String, message: String? = null) : Exception(message ?: code)
