package app.core.holder

import java.net.HttpURLConnection

/** An opened HTTP connection handed to the caller, who reads and closes it. */
class HttpResponseConnection(val connection: HttpURLConnection)
