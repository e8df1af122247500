package app.remote.seat

/** The seat's memory (IMS) position a remote seat setting selects; NotSet selects none. */
enum class RemoteSeatMode {
    NotSet,
    IMS1,
    IMS2
}
