package app.net.adapter

/** The view-models' name for the error step of a request (see mappers.MapperFunction). */
typealias MapperFunction = mappers.MapperFunction
