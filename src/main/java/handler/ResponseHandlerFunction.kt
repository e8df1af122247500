package handler

/** The error step of a request (see mappers.MapperFunction). */
typealias ResponseHandlerFunction = mappers.MapperFunction
