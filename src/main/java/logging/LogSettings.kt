package logging

/** Debug switches: whether network and map logs are kept in log files. Both are off by default. */
object LogSettings {
    @JvmField
    var saveNetworkLog = false

    @JvmField
    var saveMapLog = false
}
