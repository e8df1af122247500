package hmns.global.mobile.repositories

import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo

/**
 * Applies the wrapped function and casts its result to the type that the call site
 * selected by [caseIndex] expects.
 */
internal class ResultMapper(
    val mapper: (Any?) -> Any?,
    val caseIndex: Int,
) : Fa.AnyFunction {

    /** The CPW screens' form: only the kind is given, and the step hands on the response's payload. */
    private var payloadOnly = false

    /** The CPW requests' error step: the failure goes on as the single that fails with the repository's error for it. */
    constructor(repository: app.cpw.CpwRepository, caseIndex: Int) : this({ error ->
        Ba.F_2.of((repository.errorMapper as app.net.error.ErrorMapper).toSingleDefault(error as Throwable))
    }, caseIndex)

    constructor(caseIndex: Int) : this({ response ->
        when (response) {
            is hmns.global.server.model.base.BaseResponse<*> -> response.data
            is hmns.global.server.model.cpw.ResponseEntity<*> -> response.responseEntity
            else -> response
        }
    }, caseIndex) {
        payloadOnly = true
    }

    override fun apply(t1: Any?): Any? {
        if (payloadOnly) return mapper(t1)
        // Branch order matters: 1, 16 and 20 fall inside 0..27, so they must stay above the range
        // check. Any index outside 0..28 is cast to List.
        return when (caseIndex) {
            1 -> mapper(t1)
            16 -> mapper(t1) as ProfilePresentInfo
            20 -> mapper(t1) as GetNaviPoiDataResponse
            28 -> mapper(t1) as Ba.AppCompletableSource
            in 0..27 -> mapper(t1) as Ba.AppSingleSource<*>
            else -> mapper(t1) as List<*>
        }
    }
}
