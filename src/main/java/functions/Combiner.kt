package functions

/** Combines the stored profile with the one just fetched into the one to keep. */
interface Combiner {
    fun combineProfile(stored: Any?, fetched: Any?): Any?
}
