package app.auth

import handler.ResponseHandler

/**
 * The handler RetrofitInfo carries to the call adapters: it sees every result first and may
 * retry a call after renewing the session.
 */
interface AuthTransformer : ResponseHandler
