package app.single

import app.rx.SingleTask
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

/** The source, with [action] run once after its result, its error or a dispose (doFinally). */
@Suppress("UNCHECKED_CAST")
class FinallySingle(source: SingleSource<*>, action: Action, kind: Int) :
    SingleTask(Single.wrap(source as SingleSource<Any>).doFinally(action))
