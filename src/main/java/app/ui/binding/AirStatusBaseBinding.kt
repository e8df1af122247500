package app.ui.binding

/** The air quality screen's binding base, under the name its implementation (AirStatusBinding) extends. */
typealias AirStatusBaseBinding = ChartBinding4
