/*
 * Pairs a UserLinkService with its CalendarType; equality covers both fields.
 */
package externalservice

data class ServiceItem constructor(val service: UserLinkService, val itemType: CalendarType) {
    override fun toString(): String = "UxExternalServiceItem(service=$service, itemType=$itemType)"
}
