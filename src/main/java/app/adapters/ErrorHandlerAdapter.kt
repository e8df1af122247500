package app.adapters

/** The error step of a request chain (a failure becomes the app's ServiceException), as the trip detail request names it. */
typealias ErrorHandlerAdapter = app.errors.ErrorMapperFunction
