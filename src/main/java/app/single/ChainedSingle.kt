package app.single

import app.rx.SingleTask
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The source's result handed to [mapper], whose single gives the result (flatMap). */
@Suppress("UNCHECKED_CAST")
class ChainedSingle(source: SingleSource<*>, mapper: Function<Any, Any>, kind: Int) :
    SingleTask(Single.wrap(source as SingleSource<Any>).flatMap { mapper.apply(it) as SingleSource<Any> })
