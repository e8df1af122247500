package predicate

/** A test on one value. */
interface Condition {
    fun test(value: Any?): Boolean
}
