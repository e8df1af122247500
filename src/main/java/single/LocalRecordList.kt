package single

/** A single the SVM screens load their data through; the value type stays open. */
typealias LocalRecordList<T> = io.reactivex.rxjava3.core.Single<*>
