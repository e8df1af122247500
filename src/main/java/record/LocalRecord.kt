package record

/** A recording stored on this phone (the recorder's local record table). */
typealias LocalRecord = app.records.RealmLocalRecord
