package externalservice

/**
 * A service provider linked to the user's account, with its link status.
 */
data class UserLinkService constructor(val providerId: String, val providerName: String?, var status: Int) {

    /** A service known only as linked or not: status 1 when linked, else 0. */
    constructor(providerId: String, providerName: String?, linked: Boolean) : this(providerId, providerName, if (linked) 1 else 0)

    /**
     * status is a var included in equals, so changing it changes hashCode.
     */
    override fun toString(): String =
        "UxUserLinkService(providerId=$providerId, providerName=$providerName, status=$status)"
}
