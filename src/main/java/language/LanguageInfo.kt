/*
 * Holds one language entry: its code, display name and whether it is selected. equals and hashCode
 * use all three fields, so the same language with a different selection counts as a different
 * value. This lets a list diff spot a selection change.
 */
package language

class LanguageInfo(
    val languageCode: String,
    val displayName: String,
    val selected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageInfo) return false
        if (languageCode != other.languageCode) return false
        return if (displayName != other.displayName) false else selected == other.selected
    }

    override fun hashCode(): Int {
        var result: Int = languageCode.hashCode()
        result = result * 31 + displayName.hashCode()
        // Mixes the flag in as 1 or 0 after the two string hashes, using the usual ×31 folding so
        // that field order matters.
        result = result * 31 + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "UxLanguageInfo(languageCode=$languageCode, display=$displayName, isSelected=$selected)"
    }

    /** [selected] under the name the language row binding reads. */
    val isSelected: Boolean get() = selected
}
