package rx

/** Another name the app uses for RxJava's Supplier. */
typealias RxSupplier = io.reactivex.rxjava3.functions.Supplier<Any?>
