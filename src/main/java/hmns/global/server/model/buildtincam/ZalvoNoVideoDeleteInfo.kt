/*
 * Pairs two nullable, read-only identifiers for a video to delete.
 */
package hmns.global.server.model.buildtincam

data class ZalvoNoVideoDeleteInfo(
    val tid: String? = null,
    val tvid: String? = null
) {
    override fun toString(): String {
        return "ZalvoNoVideoDeleteInfo(tid=$tid, tvid=$tvid)"
    }
}
