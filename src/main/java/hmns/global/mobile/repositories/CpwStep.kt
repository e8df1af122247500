package hmns.global.mobile.repositories

import app.cpw.CpwRepository
import app.net.error.ErrorMapper
import hmns.global.server.model.base.BaseResponse

/**
 * The steps of the car profile (CPW) POI requests: kind 5 takes the data out of the response,
 * kinds 6 and 16 (the error steps of the read and the write) turn the failure into the app's
 * error with the repository's error mapper.
 */
class CpwStep(val repository: CpwRepository, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        5 -> (p1 as BaseResponse<*>).data
        else -> {
            val error = p1 as Throwable
            val mapper = repository.errorMapper as? ErrorMapper
            mapper?.toSingleDefault(error) ?: Ba.F_2.g<Any?>(error)
        }
    }
}
