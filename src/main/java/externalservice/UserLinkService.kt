package externalservice

/**
 * A service provider linked to the user's account, with its link status.
 */
data class UserLinkService constructor(val providerId: String, val providerName: String?, var status: Int) {
    /** A music service by id and name, linked and on (status 2) when connected, else not linked (0). */
    constructor(serviceId: String, serviceName: String?, isConnected: Boolean) :
        this(serviceId, serviceName, if (isConnected) 2 else 0)

    /**
     * status is a var included in equals, so changing it changes hashCode.
     */
    override fun toString(): String =
        "UxUserLinkService(providerId=$providerId, providerName=$providerName, status=$status)"

    /** The link status under the name the home list reads: 0 is not linked. */
    val linkState: Int get() = status
}
