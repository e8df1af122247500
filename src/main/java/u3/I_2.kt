package u3

import java.io.IOException

/** Told how an upload request ended: its key, the response code, the failure, the body and the headers. */
interface I_2 {
    fun e(key: String, code: Int, exception: IOException?, bytes: ByteArray?, map: Map<Any?, Any?>?)
}
