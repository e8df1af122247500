/*
 * Title and message pair made Parcelable by @Parcelize so it can be put in a Bundle.
 */
package hmns.global.ui.pages.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxInboxSubjectLineItem(val title: String, val message: String) : Parcelable
