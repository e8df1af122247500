package tasks

/** A completion action of the repositories (app.startup2.ActionRunnable; kind 12 stores a climate setting). */
typealias RepositoryAction = app.startup2.ActionRunnable
