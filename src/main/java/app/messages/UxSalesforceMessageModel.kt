/*
 * Describes a serializable Marketing Cloud inbox message. It has a fixed type that is not a
 * constructor property, so the generated equals ignores it while hashCode and toString include it.
 */
package app.messages

import java.io.Serializable

data class UxSalesforceMessageModel(
    val title: String?,
    val message: String?,
    val date: String?,
    val appLink: String?,
    val mediaUrl: String?,
    val salesforceMsgId: String?,
    val isRead: Boolean,
) : Serializable {

    // The type is always the same, but it still takes part in hashCode and toString.
    val type: SalesforceMessageType
        get() = SalesforceMessageType.SalesforceInboxMsg

    /**
     * Begins with the constant type's hash and folds in each field with a multiplier of 31. A null
     * field adds 0, and isRead adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (appLink?.hashCode() ?: 0)
        result = 31 * result + (mediaUrl?.hashCode() ?: 0)
        result = 31 * result + (salesforceMsgId?.hashCode() ?: 0)
        result = 31 * result + if (isRead) 1 else 0
        return result
    }

    /**
     * Lists the constant type first, followed by every constructor field.
     */
    override fun toString(): String =
        "UxSalesforceMessageModel(type=$type, title=$title, message=$message, date=$date, " +
            "appLink=$appLink, mediaUrl=$mediaUrl, salesforceMsgId=$salesforceMsgId, isRead=$isRead)"
}
