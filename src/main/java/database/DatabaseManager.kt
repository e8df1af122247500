package database

import app.startup.AppBootstrap
import recordstorage.LocalRecordStore

/**
 * The record database's access point: the record store that MyApplication set up (AppBootstrap.repository), whose
 * two repositories (dataHolder, helperRef) hand out the schedulers its record reads and deletes run on.
 */
class DatabaseManager private constructor(val dataHolder: LocalRecordStore, val helperRef: LocalRecordStore) {
    companion object {
        /** Null until the record store is set up. */
        @JvmStatic
        val instance: DatabaseManager?
            get() {
                val manager = AppBootstrap.repository ?: return null
                val data = manager.dataHolder as? LocalRecordStore ?: return null
                return DatabaseManager(data, manager.helperRef as? LocalRecordStore ?: data)
            }
    }
}
