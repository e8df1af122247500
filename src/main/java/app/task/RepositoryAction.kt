package app.task

/** The merged completion action (kind 13: the vehicle's stored status is deleted); see app.startup2.ActionRunnable. */
typealias RepositoryAction = app.startup2.ActionRunnable
