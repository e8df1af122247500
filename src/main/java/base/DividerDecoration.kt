package base

/** The list divider under the name the defrost screen uses; see ListDividerDecoration. */
typealias DividerDecoration = ListDividerDecoration
