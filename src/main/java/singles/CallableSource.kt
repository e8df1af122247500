package singles

/** A single made from a task on subscribe (the fetch screens' name for it). */
typealias CallableSource = CallableSingle
