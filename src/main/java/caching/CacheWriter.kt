package caching

import app.support2.NaviProfileManager
import app.support2.UserProfileQuery
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The fallback of a profile fetch from the server (the customer-care language screen): when the
 * fetch fails, the profile stored in [userCache] is used instead; with none stored, the fetch's own
 * error goes on. [kind] only tells the call sites apart.
 */
class CacheWriter(private val userCache: NaviProfileManager, private val kind: Int) : Function<Throwable, SingleSource<Any>> {

    override fun apply(error: Throwable): SingleSource<Any> =
        Single.fromCallable<Any> {
            val query = q0.m_2.acquire(0, "SELECT * FROM UserProfile LIMIT 1")
            UserProfileQuery(userCache, query, 0).call() ?: throw error
        }.subscribeOn(Schedulers.io())
}
