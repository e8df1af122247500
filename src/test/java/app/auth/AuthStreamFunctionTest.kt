package app.auth

import android.app.Application
import app.network.ApiUrls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login page's stream steps: only the redirect that carries a code goes on to the token request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthStreamFunctionTest {

    private val redirect = ApiUrls.REDIRECT_URL + "?code=abc123&state=ccsp"

    @Test
    fun onlyTheRedirectWithACodeIsTradedAndItsCodeIsTakenOut() {
        val isSignedInRedirect = AuthStreamFunction(10)
        assertTrue(isSignedInRedirect.test(redirect))
        assertFalse(isSignedInRedirect.test(ApiUrls.REDIRECT_URL + "?error=access_denied"))
        assertFalse(isSignedInRedirect.test("https://api.example:8080/web/v1/user/signin?code=abc123"))
        assertEquals("abc123", AuthStreamFunction(11).apply(redirect))
    }

    @Test
    fun emptyErrorMessagesAreNotShown() {
        assertFalse(AuthStreamFunction(9).test(""))
        assertTrue(AuthStreamFunction(9).test("net::ERR_CONNECTION_REFUSED"))
    }
}
