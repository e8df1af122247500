package recorddb

/** A record table write of the record store (recordstorage.RecordBatchWriter: mode 6 deletes local copies, 7 groups). */
typealias RecordTask = recordstorage.RecordBatchWriter
