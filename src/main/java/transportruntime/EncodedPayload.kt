package transportruntime

import transport.PayloadEncoding

/** Payload bytes with their encoding. */
class EncodedPayload(@JvmField val encoding: PayloadEncoding, @JvmField val bytes: ByteArray)
