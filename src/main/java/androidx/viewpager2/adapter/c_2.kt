package androidx.viewpager2.adapter

/**
 * Keeps the pages of a fragment pager at the right lifecycle: b brings the current page to resumed and
 * the others to started ([force] also when the current page has not changed).
 */
interface c_2 {
    fun b(force: Boolean)
}
