package Fa

/** Another name the app uses for RxJava's Action. */
typealias Action = io.reactivex.rxjava3.functions.Action
