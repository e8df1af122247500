package extractor

import java.io.IOException

/** Media data that does not have the expected layout. */
class MatroskaParseException(message: String) : IOException(message)
