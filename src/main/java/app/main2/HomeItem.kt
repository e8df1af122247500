package app.main2

/**
 * One card of the home dashboard: its kind, whether it is shown, and whether the user may switch
 * it on or off in the edit list. Its edit row's check box (CheckedChangeListener kind 5) ticks
 * whether it is shown.
 */
data class HomeItem(
    @JvmField val type: ColorScheme,
    @JvmField var isShowing: Boolean,
    @JvmField var isEnable: Boolean
) : select.SelectableItem {
    override var isChecked: Boolean
        get() = isShowing
        set(value) {
            isShowing = value
        }
}
