package app.error

/** The vehicle view-model's name for the error step of a request (see mappers.MapperFunction). */
typealias ErrorHandlerFunction = mappers.MapperFunction
