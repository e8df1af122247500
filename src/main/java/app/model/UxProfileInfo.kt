/*
 * Holds a user name and an email, with value equality over both, so two instances with matching
 * fields are equal and hash alike.
 */
package app.model

class UxProfileInfo {
    lateinit var userName          : String
    lateinit var email             : String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxProfileInfo) return false

        if (userName != other.userName) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // Both lateinit fields must be assigned before equals, hashCode or toString runs, or the
        // read throws.
        var result = userName.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "UxProfileInfo(userName=$userName, email=$email)"
    }
}
