package androidx.core.widget

/**
 * Told the new vertical scroll position of a NestedScrollView ([f]); set on the view as its
 * OnScrollChangeListener.
 */
interface k_2 : NestedScrollView.OnScrollChangeListener {
    fun f(view: NestedScrollView, scrollY: Int)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        f(v, scrollY)
}
