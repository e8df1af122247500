package vehiclerequests

/** The report screen's vehicle request step under the name it builds it by: SwitchLambda (kind 8 loads the drive history). */
typealias VehicleRequestLambda = app.evreza.SwitchLambda
