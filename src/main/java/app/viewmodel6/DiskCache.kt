package app.viewmodel6

/** The reservation view model's request step SeatLampControlAction under the name its request pipelines build it by. */
typealias DiskCache = SeatLampControlAction
