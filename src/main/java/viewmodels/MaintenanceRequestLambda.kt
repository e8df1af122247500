package viewmodels

/**
 * The vehicle report's monthly report step (MapActionFunction kind 1: the vehicle's report for
 * the month of the date it holds) under the name the report screen builds it by.
 */
typealias MaintenanceRequestLambda = app.viewmodel6.MapActionFunction
