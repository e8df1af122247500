/*
 * Pairs a SettingKind with a checked flag, and equals matches two items only when both fields
 * match.
 */
package app.zalvono.events

class UxZalvoNoStampItem(val type: SettingKind, var checked: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UxZalvoNoStampItem) return false
    if (this.type != other.type) return false
    if (this.checked != other.checked) return false
    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    // The type's hash is multiplied by 31, then checked adds 1.
    result = 31 * result + (if (checked) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "UxZalvoNoDisplayInfoStampItem(type=$type, isChecked=$checked)"
  }
}
