package features

/** Whether the selected vehicle's windows can be closed remotely (set when its options are read). */
object WindowStatus {
    @JvmStatic
    var supported: Boolean = false
}
