package app.push.tasks

/** Makes an empty instance of a class a message is read into. */
interface MessageParser {
    fun createInstance(clazz: Class<*>, name: String): Any?
}
