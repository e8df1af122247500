package rx.operators

/** The single that runs a callable for each subscriber (rxsources.CallableSingle). */
typealias CallableSingle = rxsources.CallableSingle
