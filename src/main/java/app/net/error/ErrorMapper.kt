/*
 * Turns throwables from network, server and map calls into ServiceException objects whose code is
 * a message key, and wraps any throwable in a failing ErrorSingle. The companion holds static
 * tables from server or local error codes to message keys, filled once in its init block, plus
 * helpers for auth status checks and for copying the raw server code onto the result.
 * toServiceException tests its cases in a fixed order: already mapped, offline IOException,
 * IllegalArgumentException, unknown host or socket timeout, gateway-timeout text, auth failure,
 * special server codes, table lookup, map errors, then a generic key. Connectivity is read live
 * through the application context each time an IOException is mapped.
 */
package app.net.error

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.map.MapException
import app.rx.ErrorSingle
import app.util.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import retrofit2.HttpException
import server.ServerException

class ErrorMapper(context: Context) {
    /**
     * Only the application context is kept, so an Activity passed in is not retained by this
     * mapper.
     */
    val context: Context = context.applicationContext

    companion object {
        /**
         * Keys are raw server error codes, values are message keys; a code absent here falls back
         * to evreZaErrors during mapping.
         */
        @JvmField
        val serverErrors = HashMap<String, String>()

        @JvmField
        val evreZaErrors = HashMap<String, String>()

        /**
         * Looked up only for MapException codes; the keys are local names, not server codes.
         */
        @JvmField
        val localErrors = HashMap<String, String>()

        @JvmField
        val zalvoNoErrors = HashMap<String, String>()

        /**
         * Code 4201 maps to different keys in serverErrors and evreZaErrors, so the result
         * depends on which table is consulted. toServiceException handles 4081 and 5152 before
         * reaching serverErrors.
         */
        init {
            serverErrors.put("9999", "unknown.server.error")
            serverErrors.put("5031", "vehicle.not.respond.service.list")
            serverErrors.put("5152", "initial.vehicle.registration.no.gps.data.found")
            serverErrors.put("5311", "stolen.vehicle.unavilable.remote.control")
            serverErrors.put("5911", "need.polling.no.data")
            serverErrors.put("4101", "vehicle.unregistered")
            serverErrors.put("5016", "vehicle.not.upload.data")
            serverErrors.put("4901", "vehicle.immobilization")
            serverErrors.put("4004", "remote.duplicate")
            serverErrors.put("7779", "svm.error.not.available")
            serverErrors.put("7780", "svm.error.camera")
            serverErrors.put("7781", "svm.error.emergency.light")
            serverErrors.put("4292", "svm.error.number.limit")
            serverErrors.put("4001", "server.unable.connect")
            serverErrors.put("4005", "server.unable.connect")
            serverErrors.put("4006", "tmu.time.out")
            serverErrors.put("4007", "low.battery")
            serverErrors.put("4011", "auth.number.incorrect")
            serverErrors.put("4012", "server.unable.connect")
            serverErrors.put("4081", "vehicle.not.respond")
            serverErrors.put("4121", "pin.reset")
            serverErrors.put("4126", "vehicle.offline.mode")
            serverErrors.put("4201", "more.than.manual.backup.files")
            serverErrors.put("5001", "server.unable.connect")
            serverErrors.put("5011", "unknown.response.on.server")
            serverErrors.put("5041", "server.unable.connect")
            serverErrors.put("5091", "vehicle.control.daily.maximum.exceeded")
            serverErrors.put("5131", "vehicle.charge.cable.not.connected")
            serverErrors.put("5132", "vehicle.battery.not.enough")
            serverErrors.put("5133", "vehicle.voltage.unstable")
            serverErrors.put("5151", "vehicle.location.unable")
            serverErrors.put("5161", "server.unable.connect")
            serverErrors.put("PR01", "fail.to.newtwork.opening")
            serverErrors.put("PR02", "fail.to.provisioning")
            serverErrors.put("CC01", "vehicle.unlink.by.owner")
            serverErrors.put("BK02", "vehicle.unlink.by.server")
            serverErrors.put("6666", "mts.session.expire")
            evreZaErrors.put("4106", "dkc.not.make.paring_password")
            evreZaErrors.put("4201", "dkc.invaild.car.info")
            evreZaErrors.put("4202", "dkc.not.searching.car.id")
            evreZaErrors.put("4203", "dkc.already.publish.key")
            evreZaErrors.put("4207", "dkc.not.master.car.id")
            evreZaErrors.put("4208", "dkc.not.have.car.from.user.id")
            evreZaErrors.put("4209", "dkc.not.publish.vehicle.id.in.car")
            evreZaErrors.put("4210", "dkc.publish.key.in.car")
            evreZaErrors.put("4211", "dkc.impossible.send.password")
            evreZaErrors.put("4212", "dkc.not.exist.digital.key")
            evreZaErrors.put("4213", "dkc.request.profile.for.key")
            evreZaErrors.put("4214", "dkc.not.searching.master")
            evreZaErrors.put("9000", "dkc.system.error")
            evreZaErrors.put("9019", "dkc.missing.mandatory.parameter")
            evreZaErrors.put("9991", "dkc.not.process")
            localErrors.put("NETWORK_UNABLE_CONNECT", "network.unable.connect")
            localErrors.put("HERE_MAP_FIND_ADDRESS_FAILED", "here.map.address.find.failed")
            localErrors.put("MAP_SEARCH_FAILED", "here.map.poi.search.failed")
            zalvoNoErrors.put("5611", "built.in.cam.uploading")
            zalvoNoErrors.put("5621", "built.in.cam.upload.failed")
            zalvoNoErrors.put("5631", "built.in.cam.already.deleted")
            zalvoNoErrors.put("5641", "built.in.cam.delete.failed")
        }

        @JvmStatic
        fun isAuthError(e: HttpException): Boolean {
            // Only HTTP 401 and 403 count; any other status, including other 4xx, returns false.
            return e.code() == 403 || e.code() == 401
        }

        // Copies the server's error code into the mapped exception's extras
        @JvmStatic
        fun attachServerErrorCode(serverException: ServerException, serviceException: ServiceException) {
            // A null or empty code leaves the extras untouched; otherwise
            // extras["TAG_SERVER_ERROR_CODE"] holds the code, since putExtra takes the value first
            // and the key second.
            val errorCode = serverException.code
            if (errorCode != null && !errorCode.isEmpty()) {
                serviceException.putExtra(errorCode, "TAG_SERVER_ERROR_CODE")
            }
        }
    }

    /**
     * These factories differ only in the error type passed to ServerErrorTask; all wrap it in an
     * ErrorSingle with mode 1.
     */
    /** The error as the app shows it, in a failed Single (the default mapping). */
    fun common(obj: Throwable): ErrorSingle = toSingleDefault(obj)

    /** The names the repositories' error steps call the default mapping by. */
    fun mapError(obj: Throwable): ErrorSingle = toSingleDefault(obj)

    fun handleError(obj: Throwable): ErrorSingle = toSingleDefault(obj)

    /** The same under the name the station-version fallback hands its error to. */
    fun toErrorSingle(obj: Throwable): ErrorSingle = toSingleDefault(obj)

    /**
     * The default mapping typed for the stream it resumes (onErrorResumeNext with a function
     * reference): the single only ever fails, so it fits a stream of any value type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> toSingleError(obj: Throwable): io.reactivex.rxjava3.core.Single<T> =
        toSingleDefault(obj) as io.reactivex.rxjava3.core.Single<T>

    /** The same under the name the startup flow's driver link check hands errors to. */
    fun handle(obj: Throwable): ErrorSingle = toSingleDefault(obj)

    /**
     * Six of the factories above end here, so changing the task arguments here changes all of them
     * at once.
     */
    fun toSingleDefault(obj: Throwable): ErrorSingle {
        val errorTask = ServerErrorTask(this, obj, 0)
        return ErrorSingle(errorTask, 1)
    }

    fun toSingleRetry(obj: Throwable): ErrorSingle {
        val errorTask = ServerErrorTask(this, obj, 12)
        return ErrorSingle(errorTask, 1)
    }

    fun toSingleTimeout(obj: Throwable): ErrorSingle {
        val errorTask = ServerErrorTask(this, obj, 14)
        return ErrorSingle(errorTask, 1)
    }

    fun toSingleSession(obj: Throwable): ErrorSingle {
        val errorTask = ServerErrorTask(this, obj, 8)
        return ErrorSingle(errorTask, 1)
    }

    fun toServiceException(e: Throwable): ServiceException {
        // Returning an already mapped exception as it is keeps its key and extras from being
        // wrapped a second time.
        if (e is ServiceException) {
            return e
        }
        if (e is IOException) {
            // A missing connectivity service leaves z false, so the IOException is reported as
            // network.unable.connect.
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
            var z = false
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A null capabilities result, as when there is no active network, leaves z
                    // false.
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Only the Wi-Fi (1), cellular (0) and VPN (4) transports of
                    // NetworkCapabilities count as connected.
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(4))) {
                        z = true
                    }
                } else {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        z = activeNetworkInfo.isConnected
                    }
                }
            }
            // When a network is present the IOException is not returned here and falls through to
            // the later checks, so an UnknownHostException or SocketTimeoutException reaches the
            // else branch at the end.
            if (!z) {
                return ServiceException("network.unable.connect", e)
            }
        }
        if (e is IllegalArgumentException) {
            Logger.log("IllegalArgumentException : " + e.message)
            return ServiceException("illegalArgumentException.parameter.missing", e)
        }
        // Host-lookup failures and socket timeouts skip every check inside this branch and go
        // straight to server.unable.connect.
        if (!(e is UnknownHostException) && !(e is SocketTimeoutException)) {
            // A case-sensitive substring test on any throwable's message, run before the server
            // code checks. For example, a message "HTTP 504 GATEWAY_TIMEOUT" gives
            // server.unable.connect whatever the server code is.
            if (e.message?.contains("504 GATEWAY_TIMEOUT") == true) {
                return ServiceException("server.unable.connect", e)
            }
            val isServerError = e is ServerException
            if (isServerError) {
                val cause = e.cause
                // The auth check wins over the code, so a ServerException with code "5152" and an
                // HTTP 401 cause maps to access.token.invalid.
                if (cause is HttpException && isAuthError(cause)) {
                    val serviceException = ServiceException("access.token.invalid", e)
                    attachServerErrorCode(e as ServerException, serviceException)
                    return serviceException
                }
            }
            // The early returns for 5152, 4291 and 4081 do not attach the raw code to the extras,
            // unlike the auth and table branches.
            if (isServerError && (e as ServerException).code == "5152") {
                return ServiceException("initial.vehicle.registration.no.gps.data.found", e)
            }
            if (isServerError) {
                val errorCode = (e as ServerException).code
                // 4291 has no entry in either table, so it is matched only here.
                if (errorCode == "4291") {
                    return ServiceException("auth.already.processed", e)
                }
                if (errorCode == "4081") {
                    return ServiceException("expired.auth", e)
                }
            }
            if (isServerError) {
                val serverException = e as ServerException
                // A null or unlisted code gives unknown.server.error; a non-empty raw code is
                // still attached. The digital key server's codes come after the connected car's.
                val str = serverErrors[serverException.code] ?: evreZaErrors[serverException.code]
                val serviceException: ServiceException
                // For example, "4106" misses serverErrors and hits evreZaErrors, giving
                // dkc.not.make.paring_password, while "ZZZZ" gives unknown.server.error with
                // "ZZZZ" attached.
                if (str != null) {
                    serviceException = ServiceException(str, e)
                } else {
                    serviceException = ServiceException("unknown.server.error", e)
                }
                attachServerErrorCode(serverException, serviceException)
                return serviceException
            }
            if (e is MapException) {
                // An unlisted or null map code falls back to the same key as an unknown server
                // code.
                val str = localErrors[e.code]
                if (str != null) {
                    return ServiceException(str, e)
                }
                return ServiceException("unknown.server.error", e)
            }
            // Reached by any other throwable, for example a NullPointerException or an IOException
            // raised while a network is connected.
            return ServiceException("unknown", e)
        } else {
            return ServiceException("server.unable.connect", e)
        }
    }
}
