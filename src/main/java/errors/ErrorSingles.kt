package errors

import rxcore.SingleResult

/** Singles that fail at once with the app's own error (see app.rx.errors.ErrorSingles). */
object ErrorSingles {
    /** A single that fails with ServiceException(code, message) when subscribed. */
    @JvmStatic
    fun failure(code: String, message: String?): SingleResult =
        SingleResult.of(app.rx.errors.ErrorSingles.fail<Any>(code, message))
}
