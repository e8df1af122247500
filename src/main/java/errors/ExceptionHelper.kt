package errors

/** Another name the app uses for RxJava's ExceptionHelper. */
typealias ExceptionHelper = io.reactivex.rxjava3.internal.util.ExceptionHelper
