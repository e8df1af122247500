package app.rooting

import android.content.Context
import java.io.File

/** The signs of a rooted device that the app refuses to run on. */
class RootDetector(context: Context) {

    /** True when any of the files exists. */
    fun anyPathExists(paths: List<String>): Boolean = paths.any { File(it).exists() }

    companion object {
        /** The directories of the system image and of rooting tools where binaries live. */
        private val BINARY_DIRS = listOf(
            "/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/", "/data/local/bin/", "/data/local/xbin/",
            "/vendor/bin/", "/odm/bin/", "/product/bin/",
        )

        /** Mount points that are read-only on a device that is not rooted. */
        private val SYSTEM_MOUNTS = setOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

        /** Root managers and the tools that hide or grant root. */
        private val ROOT_APP_DATA = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.noshufou.android.su.elite", "com.koushikdutta.superuser", "com.thirdparty.superuser",
            "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.zhiqupk.root.global",
        ).map { "/data/data/$it" }

        /** True when a binary of that name lies in one of the binary directories. */
        @JvmStatic
        fun hasBinary(name: String): Boolean = BINARY_DIRS.any { File(it + name).exists() }

        /** True when a system partition is mounted writable. */
        @JvmStatic
        fun hasReadWriteSystem(): Boolean {
            val mounts = try {
                File("/proc/mounts").readLines()
            } catch (e: Exception) {
                return false
            }
            return mounts.any { line ->
                val fields = line.split(" ")
                fields.size > 3 && fields[1] in SYSTEM_MOUNTS && fields[3].split(",").contains("rw")
            }
        }

        /** True when a known root manager is installed. */
        @JvmStatic
        fun hasRootAppInstalled(): Boolean = ROOT_APP_DATA.any { File(it).exists() }

        /** True when the build runs debuggable or without the secure flag. */
        @JvmStatic
        fun hasDangerousProps(): Boolean {
            val props = systemProperties()
            return props["ro.debuggable"] == "1" || props["ro.secure"] == "0"
        }

        /** True when a system property names Magisk. */
        @JvmStatic
        fun hasMagiskProp(): Boolean = systemProperties().any { (key, value) ->
            key.contains("magisk", ignoreCase = true) || value.contains("magisk", ignoreCase = true)
        }

        /** The device's properties as getprop prints them ("[key]: [value]"); empty when it can't run. */
        private fun systemProperties(): Map<String, String> {
            val output = try {
                val process = Runtime.getRuntime().exec("getprop")
                try {
                    process.inputStream.bufferedReader().use { it.readLines() }.also { process.waitFor() }
                } finally {
                    process.errorStream.close()
                    process.destroy()
                }
            } catch (e: Exception) {
                return emptyMap()
            }
            val props = HashMap<String, String>()
            for (line in output) {
                val match = PROP_LINE.matchEntire(line.trim()) ?: continue
                props[match.groupValues[1]] = match.groupValues[2]
            }
            return props
        }

        private val PROP_LINE = Regex("""\[(.+)]: \[(.*)]""")
    }
}
