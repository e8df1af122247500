package stores

import app.startup.AppBootstrap
import io.realm.Realm
import io.realm.RealmConfiguration
import recordstorage.RecordBatchWriter
import java.util.concurrent.Callable

/**
 * Stores the video page's folder records in the record database (the store's list realm), in one
 * transaction, as RecordBatchWriter's folder step does; kind tells the call sites apart. Gives the
 * stored list.
 */
class RecordStoreTask(private val records: List<*>, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        val repository = requireNotNull(AppBootstrap.repository)
        val realm = Realm.getInstance(repository.listHolder as RealmConfiguration)
        try {
            realm.executeTransaction(RecordBatchWriter(records, 2))
        } finally {
            realm.close()
        }
        return records
    }
}
