package app.viewmodel6

/** The reservation view model's request step VehicleControlFunction under the name its request pipelines build it by. */
typealias ChargeSettingViewModel = VehicleControlFunction
