package config

/** Build switches: this build talks to the real server (no demo data, not offline). */
object BuildFlags {
    @JvmField
    val demoMode: Boolean = false

    @JvmField
    val offlineMode: Boolean = false
}
