/*
 * Logs each HTTP exchange that passes through an OkHttp chain, at the detail level held in
 * logLevel. A request entry is built and sent to the chosen logger before the call proceeds. After
 * the call returns, a response entry is logged, or a failure entry if it throws. Text bodies are
 * parsed with AppUtils.parseJsonString and re-rendered through a JsonConverterBuilder result,
 * falling back to the raw text when that throws; bodies that look binary, or whose encoding is
 * neither identity nor gzip, are replaced by a summary line. Response bodies are read from clones
 * of the fully buffered source, so the caller still receives the whole body.
 */
package app.network

import Y4.JsonConverterBuilder
import app.LogDirection
import app.binding.AppUtils
import hmns.global.utils.log.NetworkLog
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit

class LoggingInterceptor : Interceptor {

    companion object {
        @JvmField
        val UTF8: Charset = Charset.forName("UTF-8")

        // Looks at the first code points to decide whether the buffer holds text rather than binary data.
        @JvmStatic
        fun isReadableText(buffer: Buffer): Boolean {
            return try {
                val peek = Buffer()
                // At most 64 bytes are copied into peek, so the source buffer is not consumed, and
                // at most 16 code points are checked. A multibyte sequence cut off at the 64-byte
                // limit makes readUtf8CodePoint throw EOFException, which counts as not readable.
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                buffer.copyTo(peek, 0, byteCount)
                for (i in 0..15) {
                    if (peek.exhausted()) break
                    val codePoint = peek.readUtf8CodePoint()
                    // Tabs, newlines and other whitespace control characters pass; any other ISO
                    // control code point marks the data as binary. An empty buffer leaves the loop
                    // at once and is judged readable.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false
            }
        }
    }

    /**
     * When true, secondaryLogger is used instead of primaryLogger; the flag is read at the start
     * of each intercept call.
     */
    var useFallbackLogger = false
    val primaryLogger = LoggerDefaults.primary
    val secondaryLogger = LoggerDefaults.secondary

    /**
     * Header names whose values are masked in both request and response logs. Matching uses
     * Set.contains, so a name must match exactly, including case.
     */
    @Volatile
    var redactedHeaders: Set<String> = emptySet()
    /**
     * The level is read once per call into a local, so a change from another thread cannot mix
     * levels within one exchange; NONE skips all logging.
     */
    @Volatile
    var logLevel = ActivityIntentFactory.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val logger = if (useFallbackLogger) secondaryLogger else primaryLogger
        val level = logLevel
        val request = chain.request()
        if (level == ActivityIntentFactory.NONE) return chain.proceed(request)

        // BODY implies headers as well. A level that is neither NONE, HEADERS nor BODY logs only
        // the request start line and the response status line.
        val logBody = level == ActivityIntentFactory.BODY
        val logHeaders = logBody || level == ActivityIntentFactory.HEADERS

        val requestBody = request.body
        val connection = chain.connection()

        val logBuffer = StringBuffer()
        var requestStartMessage = "--> ${request.method} ${request.url}"
        if (connection != null) requestStartMessage += " ${connection.protocol()}"
        // Without headers, the start line carries the body size instead, e.g. '--> POST <url> h2
        // (42-byte body)'.
        if (!logHeaders && requestBody != null) {
            requestStartMessage += " (${requestBody.contentLength()}-byte body)"
        }
        logBuffer.append(requestStartMessage).append('\n')

        if (logHeaders) {
            if (requestBody != null) {
                if (requestBody.contentType() != null) {
                    logBuffer.append("Content-Type: ${requestBody.contentType()}").append('\n')
                }
                if (requestBody.contentLength() != -1L) {
                    logBuffer.append("Content-Length: ${requestBody.contentLength()}").append('\n')
                }
            }

            // Content-Type and Content-Length headers are skipped here because the body's own
            // values were written above.
            val headers = request.headers
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                if ("Content-Type".equals(name, ignoreCase = true)
                    || "Content-Length".equals(name, ignoreCase = true)
                ) {
                    continue
                }
                val value = if (redactedHeaders.contains(headers.name(i))) "██" else headers.value(i)
                logBuffer.append("${headers.name(i)}: $value").append('\n')
            }

            if (!logBody || requestBody == null) {
                logBuffer.append("--> END ${request.method}").append('\n')
            } else {
                // An encoding other than identity or gzip, such as br, is not printed and gets a
                // summary line instead.
                val encoding = request.headers.get("Content-Encoding")
                if (encoding != null && !encoding.equals("identity", ignoreCase = true)
                    && !encoding.equals("gzip", ignoreCase = true)
                ) {
                    logBuffer.append("--> END ${request.method} (encoded body omitted)").append('\n')
                } else {
                    // writeTo copies the body into a local buffer, and only that buffer is read
                    // for the log.
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)

                    var charset: Charset = UTF8
                    val contentType = requestBody.contentType()
                    if (contentType != null) charset = contentType.charset(UTF8) ?: UTF8

                    if (isReadableText(buffer)) {
                        val bodyText = buffer.readString(charset)
                        try {
                            // The text is parsed and re-rendered through the converter built
                            // below; an exception in either step falls back to logging bodyText as
                            // is.
                            val json = AppUtils.parseJsonString(bodyText).b()
                            val mapper = JsonConverterBuilder().apply {
                                l = true; g = true
                            }.a()
                            logBuffer.append(mapper.h(json)).append('\n')
                        } catch (e: Exception) {
                            logBuffer.append(bodyText).append('\n')
                        }

                        logBuffer.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)").append('\n')
                    } else {
                        logBuffer.append("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)").append('\n')
                    }
                }
            }
        }
        // The request entry is logged before proceed, so it appears even if the call then fails.
        logger.log(NetworkLog(request.url.toString(), request.method, logBuffer.toString(), LogDirection.Req, Date()))

        val startNs = System.nanoTime()
        val response: Response

        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // A failure is logged as a Res entry and the exception is rethrown unchanged, so
            // callers see the same error.
            logger.log(NetworkLog(request.url.toString(), request.method, "HTTP Failed $e", LogDirection.Res, Date()))
            throw e
        }

        // The time runs from just before proceed until the response returns. toMillis truncates,
        // so 1,999,999 ns is logged as 1ms.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body
        val contentLength = responseBody!!.contentLength()
        // A contentLength of -1 means unknown and gives 'unknown-length'; 512 gives '512-byte'.
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"

        val responseComplexLog = StringBuffer()
        // An empty status message is dropped, e.g. '<-- 204 <url> (8ms, 0-byte body)'. The size
        // part appears only when headers are not logged.
        responseComplexLog
            .append("<-- ${response.code}" + (if (response.message.isEmpty()) "" else " ${response.message}") + " ${response.request.url} (${tookMs}ms${if (!logHeaders) ", $bodySize body" else ""})")
            .append('\n')

        if (logHeaders) {
            val headers = response.headers
            // Unlike the request side, every response header is printed, Content-Type and
            // Content-Length included.
            for (i in 0 until headers.size) {
                val value = if (redactedHeaders.contains(headers.name(i))) "██" else headers.value(i)
                responseComplexLog.append("${headers.name(i)}: $value").append('\n')
            }

            // promisesBody is false for responses that carry no body, such as HEAD replies or 204,
            // so nothing is read.
            if (!logBody || !response.promisesBody()) {
                responseComplexLog.append("<-- END HTTP").append('\n')
            } else {
                val encoding = response.headers.get("Content-Encoding")
                if (encoding != null && !encoding.equals("identity", ignoreCase = true)
                    && !encoding.equals("gzip", ignoreCase = true)
                ) {
                    responseComplexLog.append("<-- END HTTP (encoded body omitted)").append('\n')
                } else {
                    val source = responseBody.source()
                    // Requesting Long.MAX_VALUE bytes buffers the whole body without consuming it,
                    // so the caller can still read every byte from the same source.
                    source.request(java.lang.Long.MAX_VALUE)
                    var buffer = source.buffer()

                    var gzippedLength: Long? = null
                    if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                        gzippedLength = buffer.size
                        var gzippedResponseBody: GzipSource? = null
                        try {
                            // The buffer is cloned before decompression, so the caller still
                            // receives the compressed bytes. gzippedLength keeps the compressed
                            // size, and buffer is replaced by the inflated copy.
                            gzippedResponseBody = GzipSource(buffer.clone())
                            buffer = Buffer()
                            buffer.writeAll(gzippedResponseBody)
                        } finally {
                            gzippedResponseBody?.close()
                        }
                    }

                    var charset: Charset = UTF8
                    val contentType = responseBody.contentType()
                    if (contentType != null) charset = contentType.charset(UTF8) ?: UTF8

                    // A binary body ends logging early with its decoded size and returns the
                    // response untouched.
                    if (!isReadableText(buffer)) {
                        responseComplexLog.append("<-- END HTTP (binary ${buffer.size}-byte body omitted)").append('\n')
                        logger.log(NetworkLog(request.url.toString(), request.method, responseComplexLog.toString(), LogDirection.Res, Date()))
                        return response
                    }

                    // A declared length of 0 skips the text, while an unknown length (-1) still
                    // prints it. Reading a clone leaves buffer.size intact for the END line.
                    if (contentLength != 0L) {
                        val bodyText = buffer.clone().readString(charset)
                        try {
                            val json = AppUtils.parseJsonString(bodyText).b()
                            val mapper = JsonConverterBuilder().apply {
                                l = true; g = true
                            }.a()
                            responseComplexLog.append(mapper.h(json)).append('\n')
                        } catch (e: Exception) {
                            responseComplexLog.append(bodyText).append('\n')
                        }
                    }

                    if (gzippedLength == null) {
                        responseComplexLog.append("<-- END HTTP (${buffer.size}-byte body)").append('\n')
                    } else {
                        // For gzip, both sizes are shown, e.g. '(2048-byte, 512-gzipped-byte
                        // body)', the first being the inflated size.
                        responseComplexLog.append("<-- END HTTP (${buffer.size}-byte, $gzippedLength-gzipped-byte body)").append('\n')
                    }
                }
            }
        }

        // One Res entry is logged per successful exchange, except in the binary case, which logged
        // and returned above.
        logger.log(NetworkLog(request.url.toString(), request.method, responseComplexLog.toString(), LogDirection.Res, Date()))
        return response
    }
}
