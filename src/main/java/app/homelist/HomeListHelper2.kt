package app.homelist

/** Builds and stores the home card list: ServiceBundle made with a Context (kind 13). */
typealias HomeListHelper2 = app.dispatch.ServiceBundle
