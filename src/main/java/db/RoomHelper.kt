package db

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/** Database reads as streams. */
object RoomHelper {
    /** The one value the query returns each time it is subscribed to, as a single (the station reads chain it as one). */
    @JvmStatic
    fun createObservable(query: Callable<*>): Single<Any> = Single.fromCallable { query.call() as Any }
}
