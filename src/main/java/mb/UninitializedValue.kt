package mb

/** Marks a lazy value that has not been computed yet; a is the one instance. */
class UninitializedValue private constructor() {
    companion object {
        @JvmField
        val a = UninitializedValue()
    }
}
