package query

import java.util.concurrent.Callable
import rxsources.CallableSingle

/** Turns a database query (a callable that reads and maps the rows) into a single run per subscriber. */
object QuerySingles {
    @JvmStatic
    fun create(callable: Callable<*>): CallableSingle = CallableSingle(callable)
}
