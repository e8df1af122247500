package functions

/** Saves the skin guide flag of a user under a key. */
interface SingleFunction<K, U, R> {
    fun saveSkinGuideFlag(key: K, currentUser: U): R
}
