package select

/** A list entry that can be ticked; a row's checkbox writes its state here. */
interface SelectableItem {
    var isChecked: Boolean
}
