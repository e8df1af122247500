package X3

/** A tab of the main tab bar: d its position. */
class g(@JvmField var d: Int)
