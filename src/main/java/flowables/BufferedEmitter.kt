package flowables

/**
 * What a hand-written flowable source feeds: the app's flowable emitter. Values go to onNext;
 * serialSlot holds the subscription's cleanup.
 */
typealias BufferedEmitter = La.p_2<Any?>
