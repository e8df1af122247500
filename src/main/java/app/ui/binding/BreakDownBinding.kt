package app.ui.binding

/** A breakdown row of the surround-view list (icon and label). */
typealias BreakDownBinding = LabeledIconBinding
