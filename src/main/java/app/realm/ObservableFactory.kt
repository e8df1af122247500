package app.realm

/**
 * Makes the record store's Realm results observable: per thread it counts the results kept alive
 * by subscriptions (references), and frozen tells whether frozen copies are emitted.
 */
class ObservableFactory(val frozen: Boolean) {
    val references: ThreadLocal<ReferenceCounter> = object : ThreadLocal<ReferenceCounter>() {
        override fun initialValue(): ReferenceCounter = ReferenceCounter()
    }
}
