package commands

/** The home tab names the remote command type under this package. */
typealias RemoteCommand = app.remote.command.RemoteCommand
