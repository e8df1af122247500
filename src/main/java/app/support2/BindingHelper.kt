package app.support2

/** The insert of a table chosen by kind (BiometricDao), under the name StationInfoStore uses. */
typealias BindingHelper = BiometricDao
