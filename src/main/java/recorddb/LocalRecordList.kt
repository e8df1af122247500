package recorddb

/** The record store's scheduler holder (its primary, app.support.LooperScheduler), as the remote record deletes name it. */
typealias LocalRecordList = app.support.LooperScheduler
