package model

/** A name in two parts, shown as "leading trailing". */
data class DisplayName(val leading: String?, val trailing: String?)
