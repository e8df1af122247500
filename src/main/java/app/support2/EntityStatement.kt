package app.support2

/** A write statement of the app database, chosen by kind (BiometricDao). */
typealias EntityStatement = BiometricDao
