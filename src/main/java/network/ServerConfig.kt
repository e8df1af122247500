package network

/** The dash cam's connection (address, auth token) under the name the video page uses: app.event.ConnectionManager. */
typealias ServerConfig = app.event.ConnectionManager
