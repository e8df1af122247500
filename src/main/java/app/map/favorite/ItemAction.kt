package app.map.favorite

/** The pending edit of a list entry (Delete marks it for removal), under the name the edit list filters by. */
typealias ItemAction = ChangeSource
