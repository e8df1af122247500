package transform

import Ba.K_2
import Ba.g
import Ba.m_2
import Ba.q_2
import Ba.y_2

/** Gives the transformer of each RxJava kind (the app's shrunk transformer interfaces). */
interface StreamProvider {
    fun observable(): ObservableComposer

    fun flowable(): FlowableComposer

    fun completable(): CompletableComposer

    fun maybe(): MaybeComposer

    fun single(): SingleComposer
}

/** The transformer types under the names the providers declare them with. */
typealias ObservableComposer = q_2<*, *>
typealias FlowableComposer = y_2<*, *>
typealias CompletableComposer = K_2
typealias MaybeComposer = m_2<*, *>
typealias SingleComposer = g<*, *>
