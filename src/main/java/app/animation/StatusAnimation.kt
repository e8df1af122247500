package app.animation

/** The status screen's car animator (one class: app.core.MainStatusController), as its frame steps name it. */
typealias StatusAnimation = app.core.MainStatusController
