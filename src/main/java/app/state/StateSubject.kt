package app.state

/** A subject keeping the last state (state.StateSubject). */
typealias StateSubject = state.StateSubject
