package support

/** The main screen's error logger under the name it uses; it is the one [app.mainhome.ErrorLogCallback]. */
typealias ErrorHandler = app.mainhome.ErrorLogCallback
