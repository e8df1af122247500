package app.profile

/**
 * What the stored sign-in loads share: the lock that makes creating a load's subject and starting
 * its subscription one step, and the disposables of those loads.
 */
object ProfileCache {
    @JvmField
    val lock = Any()

    @JvmField
    val compositeDisposable = Da.b_2(0)
}
