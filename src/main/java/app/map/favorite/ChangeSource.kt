package app.map.favorite

/** Pending edit of a favourite entry, applied when the edit screen saves. */
enum class ChangeSource {
    None,
    Add,
    Edit,
    Delete
}
