package reactive

/** Turns one value into another (a step of a stream). */
interface Mapper {
    fun apply(input: Any?): Any?
}
