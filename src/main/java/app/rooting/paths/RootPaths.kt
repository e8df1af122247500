package app.rooting.paths

/** Files that only a rooted device holds. */
object RootPaths {
    /** Root managers and their daemons. */
    @JvmField
    val systemPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/system/app/SuperSU.apk",
        "/system/app/SuperSU/SuperSU.apk",
        "/system/etc/init.d/99SuperSUDaemon",
        "/system/xbin/daemonsu",
        "/dev/com.koushikdutta.superuser.daemon/",
        "/sbin/.magisk",
        "/cache/.disable_magisk",
        "/dev/.magisk.unblock",
        "/data/adb/magisk",
    )

    /** The su binary where rooting tools put it. */
    @JvmField
    val binaryPaths = arrayOf(
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/su/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/system/usr/we-need-root/su",
    )
}
