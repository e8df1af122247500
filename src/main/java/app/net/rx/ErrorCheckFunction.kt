package app.net.rx

/** The error step of a request (mappers.MapperFunction), as the vehicle profile steps name it. */
typealias ErrorCheckFunction = mappers.MapperFunction
