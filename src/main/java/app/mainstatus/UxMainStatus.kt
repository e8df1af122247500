package app.mainstatus

import java.io.Serializable

/**
 * Java serialization also needs every StatusItem in subItemList to be serializable, or writing
 * fails.
 */
data class MainStatus(
    val statusType : StatusType2,
    val subItemList: List<StatusItem>
) : Serializable {
    /** The sub-items under the name the status rows read them by. */
    val subItems: List<StatusItem> get() = subItemList
}
