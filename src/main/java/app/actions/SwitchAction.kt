package app.actions

/** The record database clean-up tasks by kind (kind 8 after a failed save of a video's GPS rows): DatabaseTask. */
typealias SwitchAction = app.database.tasks.DatabaseTask
