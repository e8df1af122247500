package reportjson

import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import report.CrashRecord

/** Reads a stored report, a JSON object with optional "session" and "nativePayload" strings. */
object ReportParser {

    @JvmStatic
    @Throws(IOException::class)
    fun parse(text: String): CrashRecord {
        try {
            val json = JSONObject(text)
            return CrashRecord(
                if (json.isNull("session")) null else json.getString("session"),
                if (json.isNull("nativePayload")) null else json.getString("nativePayload")
            )
        } catch (e: JSONException) {
            throw IOException(e)
        }
    }
}
