package app.evreza

/** The support check's retry number, passed on as it is ([kind] tells the call sites apart). */
class RetryCountMapper(val kind: Int, private val support: EvreZaSupport) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1 as Int
}
