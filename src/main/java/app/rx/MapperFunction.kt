package app.rx

/** The error step of a request: the failure becomes the app's own error (see mappers.MapperFunction). */
typealias MapperFunction = mappers.MapperFunction
