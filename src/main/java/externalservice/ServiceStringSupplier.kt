/*
 * Supplies the link screen's title for index 0 or its instructions for any other index, and
 * returns an empty string for other service types.
 */
package externalservice

import hmns.global.R

class ServiceStringSupplier constructor(
    private val owner: ServiceLinkViewModel,
    private val index: Int
) : () -> String {
    override fun invoke(): String {
        return when (index) {
            // Reads the lateinit serviceType without an isInitialized check, so serviceType must
            // be set first.
            0 -> if (owner.serviceType == Cleanable.SCHEDULE_LINK_SERVICE) {
                owner.appContext.getString(R.string.ux_service_link_title)
            } else {
                ""
            }
            else -> if (owner.serviceType == Cleanable.SCHEDULE_LINK_SERVICE) {
                owner.appContext.getString(R.string.ux_service_links_instructions)
            } else {
                ""
            }
        }
    }
}
