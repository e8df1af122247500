package start

import app.dispatch.ServiceBundle
import app.viewmodel6.VehicleViewModel2
import app.net.error.ServiceException
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Keeping the session: the API client the app builds at its start, after the login. */
@RunWith(RobolectricTestRunner::class)
class ApiSessionTest : AppStart() {
    val api: RealApiStore get() = ServiceBundle.getInstance(app).third as RealApiStore

    @Test
    fun theAppsClientSendsItsHeadersAndBodyAndMapsTheAnswer() {
        logIn()
        val token = storedToken()
        val control = api.accountApi.updatePin(mapOf("deviceId" to "phone-1", "pin" to "1234")).blockingGet()
        // The stand-in issued the control token for the body's device, on the PIN route, to the signed-in user.
        assertEquals("phone-1", servers.api.state.controlTokens[control.controlToken]?.deviceId)
        assertEquals(servers.api.state.controlTokenSeconds.toInt(), control.expiresTime)
        val headers = servers.api.headersOf("PUT /api/v1/user/pin")
        assertEquals("Bearer $token", headers.getFirst("Authorization"))
        assertEquals(api.config.clientId, headers.getFirst("ccsp-service-id"))
        assertEquals(api.config.clientId, headers.getFirst("ccsp-application-id"))
        assertNotNull(headers.getFirst("offset"))
        // The push device the app registered at its start (stored, read by the config, sent by the interceptor).
        assertTrue(servers.api.state.devices.containsKey(headers.getFirst("ccsp-device-id")))
    }

    @Test
    fun aRefusedTokenIsRenewedStoredAndTheCallRetried() {
        logIn()
        val old = storedToken()
        servers.api.state.accessTokens.clear()
        val profile = api.accountApi.userProfile.blockingGet()
        assertEquals("driver@example.com", profile.email)
        val renewed = storedToken()
        assertNotEquals(old, renewed)
        assertTrue(servers.api.state.accessTokens.containsKey(renewed))
        assertEquals("Bearer $renewed", api.config.accessToken)
    }

    @Test
    fun aRefusedRefreshTokenEndsInTheErrorTheSplashHandles() {
        logIn()
        servers.api.state.accessTokens.clear()
        servers.api.state.refreshTokens.clear()
        val error = assertThrows(RuntimeException::class.java) { api.accountApi.userProfile.blockingGet() }
        assertEquals("fail.to.refresh.token", (error.cause as ServiceException).code)
    }

    /** The splash's renewal refused for an expired refresh token leaves the next start's renewal free to run. */
    @Test
    fun aRenewalRefusedForAnExpiredRefreshTokenLeavesTheNextOneFree() {
        logIn()
        // A car chosen, so each start goes on to the main screen.
        val vm = VehicleViewModel2(app)
        vm.userRepository.fetchVehicles().blockingGet()
        vm.switchVehicle(app, servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0]).blockingAwait()
        val old = storedToken()
        val db = (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().writableDatabase
        val now = System.currentTimeMillis()
        db.execSQL("UPDATE AccessToken SET expires_in = ?, refresh_expires_in = ?", arrayOf<Any?>(now, now - 1000))
        launch()
        assertNotNull(nextScreen())
        assertEquals(old, storedToken())
        db.execSQL("UPDATE AccessToken SET refresh_expires_in = ?", arrayOf<Any?>(now + 3_600_000))
        launch()
        assertNotNull(waitFor { storedToken()?.takeIf { it != old } })
    }
}
