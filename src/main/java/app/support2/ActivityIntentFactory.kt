package app.support2

/** The BiometricInfo DAO of the app database (StyledAttributes, as AppDatabase_Impl builds it), read through its database. */
typealias ActivityIntentFactory = StyledAttributes
