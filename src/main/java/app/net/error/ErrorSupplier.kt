package app.net.error

import io.reactivex.rxjava3.functions.Supplier

/**
 * Makes the error a failed request shows: [mapper]'s ServiceException for [error], made anew on
 * each call. [mode] tells which ErrorMapper factory made it (0 default, 8 session, 12 retry,
 * 14 timeout); all map the same way.
 */
class ErrorSupplier(private val mapper: ErrorMapper, private val error: Throwable, val mode: Int) : Supplier<Throwable> {
    override fun get(): Throwable = mapper.toServiceException(error)
}
