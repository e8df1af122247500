package errors

/** The app's error with a code and a message (app.net.error.ServiceException). */
typealias ApiException = app.net.error.ServiceException
