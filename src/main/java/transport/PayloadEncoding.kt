package transport

/** The format of encoded payload bytes, e.g. "json". */
data class PayloadEncoding(val name: String)
