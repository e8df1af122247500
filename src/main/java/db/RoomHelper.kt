package db

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.Callable

/** Database reads as streams. */
object RoomHelper {
    /** A stream of the one value the query returns each time it is subscribed to. */
    @JvmStatic
    fun createObservable(query: Callable<*>): Observable<Any> = Observable.fromCallable { query.call() as Any }
}
