package X3

/** Told of the tab bar: a a tab was selected, b unselected, c selected again. */
interface c_2 {
    fun a(tab: g?)

    fun b(tab: g?)

    fun c(tab: g?)
}
