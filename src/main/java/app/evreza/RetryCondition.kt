package app.evreza

/** Whether the support check may be retried: while fewer than [MAX_RETRIES] retries have run. */
class RetryCondition : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as Int) < MAX_RETRIES

    companion object {
        const val MAX_RETRIES = 3
    }
}
