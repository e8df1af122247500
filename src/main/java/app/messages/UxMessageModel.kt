/*
 * A serializable device inbox message whose date string is read with the pattern yyyy-MM-dd
 * HH:mm:ss.SSS.
 */
package app.messages

import java.io.Serializable

data class UxMessageModel(
    val type: app.messages.HistoryType,
    val title: String?,
    val message: String?,
    val date: String?,
    val appLink: String?
) : Serializable
