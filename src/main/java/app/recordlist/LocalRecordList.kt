package app.recordlist

/** The saving of downloaded recordings into the local record store: a single of its result. */
typealias LocalRecordList = io.reactivex.rxjava3.core.Single<*>
