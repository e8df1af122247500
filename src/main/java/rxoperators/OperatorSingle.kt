package rxoperators

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import rxcore.SingleResult
import singles.FlatMapSingle

/**
 * One operator over [source], picked by [mode] as in singles.FlatMapSingle:
 * 0 flatMap (the function gives the next single), 1 map, 2 error resume (the function turns the
 * error into the single to go on with).
 */
class OperatorSingle(private val source: SingleSource<*>, private val function: Any, val mode: Int) : SingleResult() {

    override fun subscribeActual(observer: SingleObserver<in Any>) {
        FlatMapSingle(source, function, mode).subscribe(observer)
    }
}
