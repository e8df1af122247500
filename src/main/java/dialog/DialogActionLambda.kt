package dialog

/**
 * The app-link dialog's check request for the signed-in user (TripReportLambda's updateUserCheck
 * case: the link, the phone and whether the double check is on).
 */
typealias DialogActionLambda = app.vehiclereport.TripReportLambda
