package app.json

/** The app's JSON converter (json.JsonConverter) under the name these callers use. */
typealias JsonConverter = json.JsonConverter
