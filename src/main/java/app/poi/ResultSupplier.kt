package app.poi

import io.reactivex.rxjava3.functions.Supplier

/** The result a finished favorite change reports: true, the change was made (kind tells call sites apart). */
class ResultSupplier(val kind: Int) : Supplier<Any> {
    override fun get(): Any = true
}
