package decoders

/** One decoded character and the bit position after it. */
class DecodedCharacter(@JvmField val value: Char, @JvmField val newPosition: Int)
