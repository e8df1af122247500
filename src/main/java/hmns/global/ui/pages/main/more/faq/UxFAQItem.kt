/*
 * Parcelable FAQ entry pairing a title with its HTML-rendered content.
 */
package hmns.global.ui.pages.main.more.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxFAQItem(

        val title: String,
        val content: String,
): Parcelable
