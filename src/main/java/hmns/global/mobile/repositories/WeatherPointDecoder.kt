/*
 * Turns a weather response into a WeatherPoint by Base64-decoding the payload string, inflating it
 * in 1024-byte chunks into a byte stream, and reading the bytes as text in the platform's default
 * charset. The text is passed to Y4.l_2().c together with WeatherPoint's class, and the result is
 * cast to WeatherPoint.
 */
package hmns.global.mobile.repositories

import android.util.Base64
import app.AppUtils
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.weather.WeatherPoint
import hmns.global.server.model.weather.WeatherPointPayload
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Inflater

internal object WeatherPointDecoder : (BaseResponse<out WeatherPointPayload>) -> WeatherPoint {
    override fun invoke(response: BaseResponse<out WeatherPointPayload>): WeatherPoint {
        AppUtils.logDebug("getWeather response : $response")
        // The payload is Base64-encoded, deflate-compressed JSON.
        val decoded = Base64.decode(response.data?.weatherResponse, Base64.NO_WRAP)
        val inflater = Inflater()
        val outputStream = ByteArrayOutputStream()
        try {
            inflater.setInput(decoded)
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // Getting zero bytes while the inflater still wants input means the data ended
                // before the deflate end marker; without this check the loop would never end.
                if (count == 0 && inflater.needsInput()) {
                    throw DataFormatException("Incomplete compressed weather data")
                }
                outputStream.write(buffer, 0, count)
            }
            outputStream.close()
        } finally {
            // end() frees the inflater's native memory even when inflation throws.
            inflater.end()
        }
        val result = outputStream.toByteArray()
        val content = String(result, Charset.defaultCharset())
        AppUtils.logDebug("getWeather result : $content")
        return Y4.l_2().c(WeatherPoint::class.java, content) as WeatherPoint
    }
}
