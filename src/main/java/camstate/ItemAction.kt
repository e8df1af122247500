package camstate

/** Told the progress of a requested download of dash cam files, and asked whether to stop it. */
typealias ItemAction = app.zalvono.events.PlaybackListener
