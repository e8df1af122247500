package app.room

import hmns.global.mobile.repositories.AppDatabase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

/** Database reads as Rx sources. */
object RoomObservables {

    /**
     * A flowable with the query's result, read on subscribe and again each time one of the tables
     * (those the query reads) is written; a query that finds nothing gives no item. As Room's
     * createFlowable, the query runs on the database's query executor, never on the caller's
     * thread (the main thread may not query).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createFlowable(database: AppDatabase, tables: Array<String>, callable: Callable<*>): Flowable<Any> {
        val scheduler = Schedulers.from(database.internalQueryExecutor)
        val query = Maybe.fromCallable(callable as Callable<Any>)
        return q0.TableFlows.a(database, tables) { Unit }
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .flatMapMaybe { query }
    }
}
