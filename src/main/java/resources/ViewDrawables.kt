package resources

/** Loads a drawable resource with a view's context (see util.ViewDrawables). */
typealias ViewDrawables = util.ViewDrawables
