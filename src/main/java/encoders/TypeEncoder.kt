package encoders

import protowriter.StreamEncoderContext

/** Writes values of one type into an encoding context. */
interface TypeEncoder {
    fun encode(value: Any, context: StreamEncoderContext)
}
