package app.rx

/** Any single source, as a mapping step returns it. */
typealias RxSource = io.reactivex.rxjava3.core.SingleSource<*>
