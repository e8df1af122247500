package errors

/** Another name the app uses for RxJava's Exceptions (throwIfFatal). */
typealias FatalErrors = io.reactivex.rxjava3.exceptions.Exceptions
