package app.rx.functions

/** Another name the app uses for RxJava's Action (a completion step). */
typealias Action = io.reactivex.rxjava3.functions.Action
