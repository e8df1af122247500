package logs

/** Where one user's files for one vehicle are kept (the SVM images among them). */
typealias LogSettings = O8.LogSettings
