package operators

/** A single with a side effect (Pa.e_2: 0 after success, 1 on error, 2 before success). */
typealias SingleConsumerOperator = Pa.e_2
