package app.repository

/** The dash-cam record repository (one class: recordstorage.LocalRecordStore), as the saved-video screen names it. */
typealias LocalRecordRepository = recordstorage.LocalRecordStore
