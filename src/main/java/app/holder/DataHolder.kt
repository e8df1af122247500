package app.holder

/** A value kept for a view-model store owner ([kind] tells the users apart). */
class DataHolder(val kind: Int) {
    @Volatile
    var value: Any? = null
}
