package app.mainhome

/** The startup flow's step callbacks (CheckFlowHandler) under the name StartupFlow uses. */
typealias FlowCallback = CheckFlowHandler
