package holder

/** A fresh, empty holder of one value. */
class ValueHolder {
    @JvmField
    var value: Any? = null
}
