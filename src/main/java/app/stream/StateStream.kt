package app.stream

/** The stream of the network states the watchers report ([state.StateSubject]) under the name the status tab subscribes to. */
typealias StateStream = state.StateSubject
