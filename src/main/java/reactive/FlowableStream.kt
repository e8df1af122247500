package reactive

/** RxJava's Flowable of any element type, the name the call adapters use. */
typealias FlowableStream = io.reactivex.rxjava3.core.Flowable<*>
