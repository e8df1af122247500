package hmns.global.mobile.repositories

import app.dispatch.ServiceBundle

/**
 * With the streaming service's Authorization value: asks for the music services linked to the
 * account. kind only names the call site.
 */
class CinemoTokenHandler(private val repository: ServiceBundle, val kind: Int) : (Any?) -> Any? {
    override fun invoke(token: Any?): Any? = repository.cinemoApi!!.getServices(token as String)
}
