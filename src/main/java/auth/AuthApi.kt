package auth

import io.reactivex.rxjava3.core.Observable
import requests.AuthRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The dash cam's session endpoints (base URL: the camera's address): reqAuth opens a session with
 * the app's API key and gives its token, reqCheckConn checks the connection (its answer's
 * "authToken" is the session's token). The request's sequence number goes in the REMOTE_USER
 * header, as with the camera's other requests.
 */
interface AuthApi {
    @POST("DVRS/reqAuth")
    fun requestAuth(@Header("REMOTE_USER") sequence: String, @Body request: AuthRequest): Observable<Response<Any>>

    @POST("DVRS/reqCheckConn")
    fun check(@Header("REMOTE_USER") sequence: String, @Body request: AuthRequest): Observable<Response<Any>>

    /** The camera answers at its address (the address the subnet search probed, PingThread). */
    @GET("DVRS/reqCheckConn")
    fun reachable(): Observable<Response<Any>>
}
