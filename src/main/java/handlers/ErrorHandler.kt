package handlers

/**
 * The MQTT steps' error handler: [app.map.viewmodel.ActionCallback] kind 24 (a missing MQTT
 * registration is made again, other errors pass on), under the name the vehicle request builds it by.
 */
typealias ErrorHandler = app.map.viewmodel.ActionCallback
