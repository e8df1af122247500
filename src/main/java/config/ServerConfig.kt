package config

/** The dash cam's connection, under the name the record list loads thumbnails from. */
typealias ServerConfig = app.event.ConnectionManager
