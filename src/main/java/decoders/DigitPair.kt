package decoders

/** Two decoded digits (10 marks the end of a field) and the bit position after them. */
class DigitPair(@JvmField val newPosition: Int, @JvmField val firstDigit: Int, @JvmField val secondDigit: Int)
