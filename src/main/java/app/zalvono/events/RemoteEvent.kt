package app.zalvono.events

/** A row of the dash-cam record lists (CamEvent), under the name the thumbnail binder uses. */
typealias RemoteEvent = CamEvent
