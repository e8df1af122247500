package mb

/** Marks a lazy value that has not been computed yet; a is the one instance. */
class k_2 private constructor() {
    companion object {
        @JvmField
        val a = k_2()
    }
}
