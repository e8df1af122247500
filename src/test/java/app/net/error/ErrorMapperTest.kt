package app.net.error

import android.app.Application
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import server.ServerException

/** How a failed request's error becomes the ServiceException the screens show (ErrorMapper, as ServiceBundle builds it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMapperTest {
    private val mapper = ErrorMapper(RuntimeEnvironment.getApplication())

    private fun server(code: String?, httpStatus: Int = 400) =
        ServerException(HttpException(Response.error<Any>(httpStatus, "{}".toResponseBody())), code, "refused", "m1")

    @Test
    fun serverRefusalsMapToTheAppsKeys() {
        // An expired access token wins over the server's code, which is still attached.
        val auth = mapper.toServiceException(server("4003", 401))
        assertEquals("access.token.invalid", auth.code)
        assertEquals("4003", auth.extras["TAG_SERVER_ERROR_CODE"])

        assertEquals("expired.auth", mapper.toServiceException(server("4081")).code)
        assertEquals("initial.vehicle.registration.no.gps.data.found", mapper.toServiceException(server("5152")).code)
        assertNull(mapper.toServiceException(server("5152")).extras["TAG_SERVER_ERROR_CODE"])
        val unknown = mapper.toServiceException(server("9999"))
        assertEquals("unknown.server.error", unknown.code)
        assertEquals("9999", unknown.extras["TAG_SERVER_ERROR_CODE"])

        // The Rx path the repositories use fails with the same mapping.
        mapper.common(server("4081")).test().assertError { (it as ServiceException).code == "expired.auth" }
        // The dash-cam repositories' errors (type 13) read the dash cam's table.
        val deleted = ServerErrorTask(mapper, server("5631"), 13).call()
        assertEquals("built.in.cam.already.deleted", deleted.code)
        assertEquals("5631", deleted.extras["TAG_SERVER_ERROR_CODE"])
    }

    @Test
    fun aPinCheckRefusedWithoutACodeTakesTheGeneralMapping() {
        assertEquals("unknown.server.error", PinErrorTask(mapper, server(null), false).call().code)
    }
}
