package decoders

/**
 * The text decoded up to newPosition; when a field ended on an odd digit, that digit is kept as
 * remainingValue for the next field.
 */
class DecodedInfo private constructor(
    @JvmField val newPosition: Int,
    @JvmField val newString: String,
    @JvmField val remainingValue: Int,
    @JvmField val remaining: Boolean,
) {
    constructor(newPosition: Int, newString: String) : this(newPosition, newString, 0, false)

    constructor(newString: String, newPosition: Int, remainingValue: Int) :
        this(newPosition, newString, remainingValue, true)
}
