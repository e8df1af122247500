package profile

/** A detail record that a VehicleDataStore built from strings carries beside them; nothing reads it yet. */
open class ProfileDetail
