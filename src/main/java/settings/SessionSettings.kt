package settings

/** The crash reporter's settings of one session, as the text SessionWriter puts in the session's file. */
class SessionSettings(@JvmField val text: String) {
    override fun toString(): String = text
}
