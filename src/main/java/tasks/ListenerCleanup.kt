package tasks

/** The release step of a Realm results stream (BackgroundTask kind 12): removes the listener, closes the realm, drops the reference. */
typealias ListenerCleanup = app.task.BackgroundTask
