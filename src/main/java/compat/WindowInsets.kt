package compat

/** The inset sizes a view is given (left, top, right, bottom): androidx's Insets. */
typealias WindowInsets = androidx.core.graphics.Insets
