package app.viewmodel6

/**
 * The reservation view model's control-token steps (ControlActionHandler: token lookup and check,
 * invalid-token test, schedule and status requests, the started signal) under the name the
 * request pipelines build them by.
 */
typealias DeviceMapper = ControlActionHandler
