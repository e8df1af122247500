package encoders

/** A value could not be encoded (no encoder for its type). */
class EncodingFailure(message: String) : RuntimeException(message)
