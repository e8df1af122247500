package reportcallbacks

/** The trip detail result of the trip detail screen (app.vehiclereport.TripDetailMapper). */
typealias TripDetailLambda = app.vehiclereport.TripDetailMapper
