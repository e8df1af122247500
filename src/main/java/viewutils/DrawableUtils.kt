package viewutils

/** Drawable lookup with a view's context (see util.ViewDrawables). */
typealias DrawableUtils = util.ViewDrawables
