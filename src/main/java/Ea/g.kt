package Ea

/** An error that could not be delivered to a subscriber: RxJava's UndeliverableException. */
typealias g = io.reactivex.rxjava3.exceptions.UndeliverableException
