package app.rxfunctions

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** Shared RxJava callbacks. */
object RxFunctions {
    /** The error callback for subscriptions that give none: hands the error to RxJavaPlugins.onError. */
    @JvmField
    val MISSING_ERROR_HANDLER: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
