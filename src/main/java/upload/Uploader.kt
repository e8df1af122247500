// Stand-in for the crash reporter's report uploader (the crash reporting service is not served).
package upload

/** Sends stored crash reports; at most one upload thread runs at a time ([uploadThread], guarded by this object's lock). */
class Uploader {
    @JvmField
    var uploadThread: Thread? = null
}
