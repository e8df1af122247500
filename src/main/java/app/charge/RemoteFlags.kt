package app.charge

/** Whether a remote start must be confirmed in a popup before it is sent (null: not asked yet). */
object RemoteFlags {
    @JvmField
    var confirmRequired: Boolean? = null
}
