package vehicle

/** The stored vehicle (names, model, SIM service dates) under the short name the account-info code uses; it is [app.vehicle.model.Vehicle2]. */
typealias Vehicle = app.vehicle.model.Vehicle2
