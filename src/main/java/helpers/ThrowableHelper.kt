package helpers

/** Another name the app uses for RxJava's Exceptions (throwIfFatal). */
typealias ThrowableHelper = io.reactivex.rxjava3.exceptions.Exceptions
