package app.viewmodel6

import hmns.global.server.model.evreza.DKCUnPairingRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * Sends a filled digital key request (see EvreZaViewModel.sendRequest) to its API. Mode 0: the
 * unpairing of this phone (requestAppUnpairing), whose error goes through the error mapper.
 */
class EvreZaRequestFunction2(private val viewModel: EvreZaViewModel, private val mode: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (mode) {
        0 -> {
            val request = o as DKCUnPairingRequest
            val repository = viewModel.keyRepository
            val api = repository.api
            if (api == null) {
                Single.error<Any>(app.net.error.ServiceException("persistence.invalid.data", "Not Support Digital Key."))
            } else {
                val map = viewModel.baseFields(request)
                map["chnnl"] = request.chnnl
                Single.wrap(api.unpairApp(map as Map<String, Any>) as SingleSource<Any>)
                    .onErrorResumeNext { e -> Single.wrap(repository.errorMapper.toSingleDefault(e) as SingleSource<Any>) }
            }
        }
        else -> throw IllegalStateException("Unknown mode $mode")
    }
}
