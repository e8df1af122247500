package app.poi

/** An Rx consumer handing each value to a function: [wrappers.ConsumerWrapper]. */
typealias ConsumerWrapper = wrappers.ConsumerWrapper
