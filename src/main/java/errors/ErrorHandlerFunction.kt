package errors

/** The error step of a request (mappers.MapperFunction): the failure as the app's own error. */
typealias ErrorHandlerFunction = mappers.MapperFunction
