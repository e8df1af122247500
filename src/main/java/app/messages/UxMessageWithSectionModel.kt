package app.messages

import java.io.Serializable

/**
 * The divider flags are var because SectionGrouper sets them after the list is built.
 */
data class UxMessageWithSectionModel(
    val messageModel: app.messages.UxMessageModel,
    val isSection: Boolean = false,
    var showTopDivider: Boolean = true,
    var showBottomDivider: Boolean = false,
) : Serializable {
    /** The top divider flag under the name the message list reads it by. */
    val showDivider: Boolean get() = showTopDivider
}
