package container

/** The application's shared objects (see [core.AppGraph]). */
typealias AppContainer = core.AppGraph
