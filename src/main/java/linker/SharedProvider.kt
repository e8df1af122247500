package linker

import io.realm.Realm

/** Hands out the default Realm of the calling thread (the repositories' Realm source). */
class SharedProvider private constructor() : () -> Realm {
    override fun invoke(): Realm = Realm.getDefaultInstance()

    companion object {
        @JvmField
        val INSTANCE = SharedProvider()
    }
}
