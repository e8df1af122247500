package rx.single

/** A single made from a task on subscribe: [singles.CallableSingle]. */
typealias CallableSingle = singles.CallableSingle
