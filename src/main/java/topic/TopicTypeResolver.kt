package topic

/** Tells which kind of message a topic carries, or null when it is none the app knows. */
interface TopicTypeResolver {
    fun getTopicType(topic: String): TopicType?
}
