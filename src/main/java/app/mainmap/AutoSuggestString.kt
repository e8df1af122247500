/*
 * Pairs a suggested parking place with its highlighted display text; equality and hash use only
 * the place, so entries that differ only in highlighting count as equal.
 */
package app.mainmap

import android.text.SpannableStringBuilder
import app.place.search.ParkingPoi
import java.io.Serializable

class AutoSuggestString(
    var autoSuggest: ParkingPoi,
    var highlightedText: SpannableStringBuilder
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoSuggestString) return false

        if (autoSuggest != other.autoSuggest) return false

        return true
    }

    override fun hashCode(): Int {
        return autoSuggest.hashCode()
    }

    override fun toString(): String {
        return "UxAutoSuggestString(autoSuggest=$autoSuggest)"
    }
}
