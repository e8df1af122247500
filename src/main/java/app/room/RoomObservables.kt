package app.room

import hmns.global.mobile.repositories.AppDatabase
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Callable

/** Database reads as Rx sources. */
object RoomObservables {

    /**
     * A flowable with the query's result, read on subscribe; a query that finds nothing gives no
     * item. The tables are those the query reads.
     */
    @JvmStatic
    fun createFlowable(database: AppDatabase, tables: Array<String>, callable: Callable<*>): Flowable<Any> =
        Flowable.defer {
            val value = callable.call()
            if (value == null) Flowable.empty() else Flowable.just(value)
        }
}
