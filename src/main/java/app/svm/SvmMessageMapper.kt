package app.svm

/** The SVM poll message writer ([app.di.JsonFileWriter]: the message into a new file of the user's directory) under the name the status tab uses. */
typealias SvmMessageMapper = app.di.JsonFileWriter
