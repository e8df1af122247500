package hmns.global.mobile.repositories

import app.dispatch.ServiceBundle

/**
 * With the streaming service's Authorization value: asks for the login page of the music service
 * [serviceId] (the page the user links the service on). kind only names the call site.
 */
class CinemoTokenFetcher(private val repository: ServiceBundle, private val serviceId: String?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(token: Any?): Any? =
        repository.cinemoApi!!.getServiceLoginUrl(token as String, serviceId ?: "")
}
