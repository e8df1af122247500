package app.viewmodel6

/** The reservation view model's request step ChargeLimitAction under the name its request pipelines build it by. */
typealias ControlStartAction = ChargeLimitAction
