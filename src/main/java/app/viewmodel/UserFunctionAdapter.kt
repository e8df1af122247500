package app.viewmodel

/** A Kotlin step as an RxJava function ([app.charge.FunctionAdapter]) under the name the notification screens wrap theirs in. */
typealias UserFunctionAdapter = app.charge.FunctionAdapter
