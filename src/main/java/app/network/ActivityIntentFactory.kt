package app.network

/**
 * How much LoggingInterceptor logs: nothing, request and response headers, or headers and bodies.
 */
enum class ActivityIntentFactory {
    NONE,
    HEADERS,
    BODY
}
