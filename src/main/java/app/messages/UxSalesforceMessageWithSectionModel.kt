package app.messages

import java.io.Serializable

/**
 * Divider flags are mutable per row, as in UxMessageWithSectionModel.
 */
data class UxSalesforceMessageWithSectionModel(
    val messageModel: app.messages.UxSalesforceMessageModel,
    val isSection: Boolean = false,
    var showTopDivider: Boolean = true,
    var showBottomDivider: Boolean = false,
) : Serializable {
    /** The top divider flag under the name the message list reads it by. */
    val showDivider: Boolean get() = showTopDivider
}
