package imageheader

import java.io.IOException

/** The image header stream ended before the bytes the parser asked for. */
class StreamEndException : IOException("Unexpected end of the image header stream")
