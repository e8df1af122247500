package hmns.global.mobile.repositories

import app.support2.TaggedHolder
import app.net.error.ErrorMapper
import app.net.error.ServiceException
import hmns.global.server.model.svm.SDMPollCoordiSvmResponse
import java.io.IOException
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

/**
 * A kind of 0 parses an SVM poll response body, kind 8 takes the data out of a response. Any other
 * kind treats the argument as a Throwable and hands it to the repository's errorMapper.
 */
public class ResponseMapper(
    @JvmField public val repository: Any?,
    @JvmField public val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any?, Fa.AnyFunction {

    /** A mapper that needs no repository (kind 8 unwraps a response's data, kind 27 the trip detail's trip). */
    constructor(kind: Int) : this(null, kind)

    /** As an RxJava Function the mapper does what invoke does. */
    override fun apply(t: Any?): Any? = invoke(t)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val body = p1 as ResponseBody
                var response = SDMPollCoordiSvmResponse()
                try {
                    // The whole body is read once here. An IOException skips parsing and leaves
                    // the default response in place.
                    val json = body.string()
                    val root = e4.a_2.D(json) as com.google.gson.JsonObject
                    val resCode = root.get("resCode").asString
                    // A retCode of "F" returns a typed error before the full parse. Unlisted
                    // resCodes keep their code in the message.
                    if (root.get("retCode").asString == "F") {
                        // Failure codes reported by the server are turned into typed errors
                        val error = when (resCode) {
                            "4292" -> ServiceException("svm.error.number.limit", "SVM look up number is exceeded")
                            "5911" -> ServiceException("need.polling.no.data", "SVM No Data Found.")
                            "7779" -> ServiceException("svm.error.not.available", "SVM No Response.")
                            "7780" -> ServiceException("svm.error.camera", "SVM No Response Camera.")
                            "7781" -> ServiceException("svm.error.emergency.light", "SVM No Response Emergency Light.")
                            else -> ServiceException("unknown", "SVM Unknown error. " + resCode)
                        }
                        return Ba.F_2.g<String>(error)
                    }
                    // A parse failure is logged and yields null, so the default response is kept.
                    val parsed: Any? = try {
                        Y4.l_2().c(SDMPollCoordiSvmResponse::class.java, json)
                    } catch (e: Exception) {
                        wa.b_2.s("Exception", e)
                        null
                    }
                    val parsedResponse = parsed as SDMPollCoordiSvmResponse?
                    if (parsedResponse != null) {
                        response = parsedResponse
                    }
                } catch (e: IOException) {
                    wa.b_2.s("IOException", e)
                }
                // Reached on success and also after an IOException or a parse failure, when resMsg
                // comes from the default response.
                Ba.F_2.h(response.resMsg)
            }
            8 -> (p1 as hmns.global.server.model.base.BaseResponse<*>).data
            27 -> ((p1 as hmns.global.server.model.base.BaseResponse<*>).data as hmns.global.server.model.trip.TripDetailPayload).tripInfo
            1 -> {
                val e = p1 as Throwable
                ((this.repository as TaggedHolder).errorMapper as ErrorMapper).handleError(e)
            }
            else -> {
                val e = p1 as Throwable
                ((this.repository as TaggedHolder).errorMapper as ErrorMapper).handleError(e)
            }
        }
    }
}
