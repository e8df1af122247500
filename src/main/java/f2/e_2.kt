package f2

/** The values a request carries: a whether one was supplied, b the reason code, c the algorithm (or its fallback). */
interface e_2 {
    fun a(): Boolean

    fun b(): Int

    fun c(): Int
}
