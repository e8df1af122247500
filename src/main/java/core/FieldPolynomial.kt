package core

/** A polynomial over a Galois field (app.support2.MultiTypeHolder, mode 28), as the Reed-Solomon decoder uses it. */
typealias FieldPolynomial = app.support2.MultiTypeHolder
