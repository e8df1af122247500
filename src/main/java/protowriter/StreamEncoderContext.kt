package protowriter

import encoders.EncodingFailure
import encoders.TypeEncoder
import java.io.OutputStream

/**
 * Where encoders write one value: the output stream, the encoders by type (a value of an unknown
 * type goes to [fallback]) and the value encoders.
 */
class StreamEncoderContext(
    @JvmField val stream: OutputStream,
    @JvmField val encoders: Map<Class<*>, *>,
    @JvmField val valueEncoders: Map<*, *>,
    @JvmField val fallback: TypeEncoder?,
) {
    /** Encodes a nested value with the encoder of its exact type. */
    fun add(value: Any): StreamEncoderContext {
        val encoder = encoders[value.javaClass] as TypeEncoder? ?: fallback
            ?: throw EncodingFailure("No encoder for " + value.javaClass)
        encoder.encode(value, this)
        return this
    }
}
