package app.net.mapper

/** The screens' name for the error step of a request (see mappers.MapperFunction). */
typealias MapperFunction = mappers.MapperFunction
