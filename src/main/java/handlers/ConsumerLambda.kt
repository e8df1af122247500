package handlers

/** An Rx consumer that hands each value to a function, under the name the offers screen uses. */
typealias ConsumerLambda = support.ConsumerAdapter
