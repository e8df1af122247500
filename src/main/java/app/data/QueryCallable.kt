package app.data

/** The stored vehicle status query ([app.support2.VehicleStatusQuery]) under the name the status observer builds it by. */
typealias QueryCallable = app.support2.VehicleStatusQuery
