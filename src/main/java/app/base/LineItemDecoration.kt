package app.base

/** The list divider (DividerItemDecoration) under the name the home cards use. */
typealias LineItemDecoration = DividerItemDecoration
