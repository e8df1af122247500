package callbacks

/** The error consumer of a subscription; the kind picks what is logged (see app.support.util.ErrorCallback). */
typealias ErrorCallback = app.support.util.ErrorCallback
