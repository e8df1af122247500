package app.main2

import app.mainstatus.StatusType

/**
 * isShowing is mutable and changes equals and hashCode once modified.
 */
data class HomeStatusItem(
    val type: StatusType,
    var isShowing: Boolean,
) {
    /** Whether the card is shown, under the name the home tab reads it by. */
    val isVisible: Boolean get() = isShowing

    /** Whether the card is switched on (shown), as the dash cam card check reads it. */
    val isActive: Boolean get() = isShowing
}
