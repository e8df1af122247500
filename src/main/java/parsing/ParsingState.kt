package parsing

/** Where a field decoder stands: the bit position and the current encoding (1 numeric, 2 alphanumeric, 3 extended). */
class ParsingState {
    @JvmField var position: Int = 0
    @JvmField var encoding: Int = 1
}
