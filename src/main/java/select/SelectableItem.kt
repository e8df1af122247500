package select

/** A row target that a check box toggles: its checked state. */
interface SelectableItem {
    var isChecked: Boolean
}
