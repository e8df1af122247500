package app.mainstatus

import java.io.Serializable

/**
 * Java serialization also needs every StatusItem in subItemList to be serializable, or writing
 * fails.
 */
data class UxMainStatus(
    val statusType : MainStatusType,
    val subItemList: List<StatusItem>
) : Serializable
