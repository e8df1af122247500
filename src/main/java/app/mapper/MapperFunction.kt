package app.mapper

/** The splash's name for the error step of a request (see mappers.MapperFunction). */
typealias MapperFunction = mappers.MapperFunction
