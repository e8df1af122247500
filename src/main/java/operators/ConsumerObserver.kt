package operators

/** The subscriber a maybe is subscribed with: its value to the first consumer, an error to the second (Ma.b_2). */
typealias ConsumerObserver = Ma.b_2
