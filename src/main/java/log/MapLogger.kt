package log

/** Log of the map screens, switched on and off from the debug menu. */
object MapLogger {
    @JvmField
    var enabled = false

}
