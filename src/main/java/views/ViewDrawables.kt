package views

/** Drawable lookup with a view's context (see util.ViewDrawables). */
typealias ViewDrawables = util.ViewDrawables
