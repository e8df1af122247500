package app.database

/** The dash-cam record repository (one class: recordstorage.LocalRecordStore), as the record list names its DAO. */
typealias RealmRecordDao = recordstorage.LocalRecordStore
