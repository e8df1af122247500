package requests

/**
 * The REGISTER PROTOCOL pre-step: sends the protocols this phone takes for the device's vehicle
 * (TripReportLambda's setDeviceProtocol case, given the service view-model, client id and tid).
 */
typealias VehicleRequestFunction = app.vehiclereport.TripReportLambda
