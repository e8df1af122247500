package storage

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.internal.o

/**
 * Everything the app database is built with: besides the context, file name and open-helper
 * factory, the migrations, callbacks, journal mode (3 write-ahead logging, 2 truncate), start
 * versions that may be migrated destructively, type converters, auto-migration specs and the
 * executors for queries (primary) and transactions (secondary).
 */
class DbConfiguration(
    context: Context,
    name: String,
    factory: SupportSQLiteOpenHelper.Factory,
    @JvmField val migrationContainer: o,
    @JvmField val callbacks: List<Any>,
    @JvmField val journalMode: Int,
    @JvmField val destructiveFromVersions: Set<Int>,
    @JvmField val typeConverters: List<Any>,
    @JvmField val autoMigrationSpecs: List<Any>
) : q0.DatabaseConfiguration(context, name, factory) {

    @JvmField
    val primaryExecutor: Executor = ioExecutor

    @JvmField
    val secondaryExecutor: Executor = ioExecutor

    companion object {
        private val ioExecutor: Executor = Executors.newFixedThreadPool(4)
    }
}
