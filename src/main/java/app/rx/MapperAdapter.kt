package app.rx

/** The login page's name for the step that runs a Kotlin function on each item (see ScopedMapper). */
typealias MapperAdapter = app.viewmodel6.ScopedMapper
