package callgroups

/** Two upload calls used together; kind 3 pairs the Java-report call ([first]) with the native one ([second]). */
class CallPair(@JvmField val kind: Int, @JvmField val first: Any, @JvmField val second: Any)
