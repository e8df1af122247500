package app.support2

/** An insert statement of the app database, chosen by kind (BiometricDao). */
typealias EntityAdapter = BiometricDao
