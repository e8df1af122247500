package app.viewmodel6

/**
 * The home screen's weather steps (one class: DispatchFunction): 20 and 22 pair the weather with its address, 21 and
 * 23 map that pair on.
 */
typealias WeatherFunctions = DispatchFunction
