package app.ui.binding

/**
 * The status cluster's title overlay under the setter the cluster binding calls: the title's text
 * resource goes to the overlay's first row label; id 0 (no title) clears it.
 */
fun StatusTitleBinding2.setWithStatusTextId(statusTextId: Int) {
    val label = leftButton?.labelView ?: return
    if (statusTextId == 0) label.text = null else label.setText(statusTextId)
}
