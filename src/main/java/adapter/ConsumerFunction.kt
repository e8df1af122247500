package adapter

/** An Rx consumer handing each value to a function, under the name the main screen uses; it is the one [support.ConsumerAdapter]. */
typealias ConsumerFunction = support.ConsumerAdapter
