package tasks

import io.reactivex.rxjava3.core.Flowable

/** A stream of values with back-pressure that the app builds step by step; BUFFER_SIZE is RxJava's default prefetch. */
abstract class StreamTask : Flowable<Any>() {
    companion object {
        @JvmField
        val BUFFER_SIZE: Int = Flowable.bufferSize()
    }
}
