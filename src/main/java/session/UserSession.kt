package session

/**
 * The signed-in user of the current session, as the main screens read it when the user id
 * lookup fails and as the status helper receives it together with the vehicle status list.
 */
class UserSession(private val id: String?) {

    /** The signed-in user's id; null when no user is signed in. */
    fun userId(): String? = id
}
