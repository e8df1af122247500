package common

/** The lists' divider under the name the vehicle selection uses; it is the one [base.ListDividerDecoration]. */
typealias LineDividerDecoration = base.ListDividerDecoration
