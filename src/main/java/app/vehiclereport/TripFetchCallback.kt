package app.vehiclereport

/** The day-trip results of the report screen (branches 2 to 5 of VehicleReportLambda). */
typealias TripFetchCallback = VehicleReportLambda
