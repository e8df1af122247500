package app.base

/** The list divider under the name some screens use; see DividerItemDecoration. */
typealias DividerDecoration = DividerItemDecoration
