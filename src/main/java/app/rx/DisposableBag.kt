package app.rx

/** A container of subscriptions that are disposed together: the app's Da.b_2 under another name. */
typealias DisposableBag = Da.b_2
