package single

/** A single made on subscribe from a task given an emitter (Pa.b_2, kind 0). */
typealias ObservableSubscribeOn = Pa.b_2
