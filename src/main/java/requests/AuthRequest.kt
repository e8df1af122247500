package requests

/** The body of the app authentication request: the app's API key and the platform it runs on (null when not sent). */
data class AuthRequest(var apiKey: String? = null, var platform: String? = null)
