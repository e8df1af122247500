package dao

/** The database read of one PopupInfo row ([app.support2.DbQueryTask] kind 3) under the name the app update popup check uses. */
typealias PopupInfoCallable = app.support2.DbQueryTask
