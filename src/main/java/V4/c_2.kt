package V4

/**
 * Holds one object in e (a slider's gesture detector); f is the one shared instance that library
 * version registration creates with kind 0.
 */
open class c_2(@JvmField val kind: Int) {
    @JvmField
    var e: Any? = null

    companion object {
        @JvmField
        var f: c_2? = null
    }
}
