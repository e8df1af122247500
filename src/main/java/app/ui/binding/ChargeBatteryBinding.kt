package app.ui.binding

/** The charge and battery row of the status list (progress, spinner, texts). */
typealias ChargeBatteryBinding = LottieLoadingBinding
