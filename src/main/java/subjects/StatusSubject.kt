package subjects

/** A subject of on/off states (network connected or not). */
typealias StatusSubject = io.reactivex.rxjava3.subjects.Subject<Boolean>
