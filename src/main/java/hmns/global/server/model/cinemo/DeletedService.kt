/*
 * Id and nullable status code returned when a service is deleted.
 */
package hmns.global.server.model.cinemo

data class DeletedService(
    val id: String?,
    val status: Int?
) {
    enum class Status(
        val status: Int
    ) {
        SUCCESS(204),
        ALREADY_DELETED(404)
    }

    /**
     * Status 204 or 404 gives true, so a service that is already gone also counts as deleted; a
     * null status gives false.
     */
    val isDelete: Boolean
        get() {
            for (deleteStatus in Status.values()) {
                status?.let { statusValue ->
                    if(statusValue == deleteStatus.status)
                        return true
                }
            }
            return false
        }
}
