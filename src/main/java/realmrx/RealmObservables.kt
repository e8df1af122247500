package realmrx

import app.realm.ReferenceCounter

/**
 * Settings of the Realm observables: each thread counts the objects it observes (so they stay
 * referenced while observed), and returnFrozenObjects sends frozen copies instead of live ones.
 */
class RealmObservables(@JvmField val returnFrozenObjects: Boolean) {
    @JvmField
    val objectRefs: ThreadLocal<ReferenceCounter> = object : ThreadLocal<ReferenceCounter>() {
        override fun initialValue(): ReferenceCounter = ReferenceCounter()
    }
}
