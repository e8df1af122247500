package app.functions

/** The error step of a request (see mappers.MapperFunction). */
typealias MapperFunction = mappers.MapperFunction
