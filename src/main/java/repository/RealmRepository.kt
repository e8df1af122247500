package repository

/** The dash-cam record repository (one class: recordstorage.LocalRecordStore), as the record store setup builds it. */
typealias RealmRepository = recordstorage.LocalRecordStore
