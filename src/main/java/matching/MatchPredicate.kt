package matching

/** Whether a value matches. */
interface MatchPredicate {
    fun test(value: Any?): Boolean
}
