package app.auth

import app.network.ApiUrls
import app.viewmodel6.CarControlViewModel
import hmns.global.mobile.repositories.AuthResponseMapper

/**
 * 29: trades the authorization code of the login page for the user's tokens
 * (POST /api/v1/user/oauth2/token, grant authorization_code, with the client id and redirect address
 * the login page was opened with); AuthResponseMapper stores them and marks the user signed in.
 * Emits the stored AccessToken once.
 */
class AuthRequestLambda(private val kind: Int, private val viewModel: CarControlViewModel) : (Any?) -> Any {

    override fun invoke(code: Any?): Any {
        val repository = viewModel.repository
        return repository.accountApi
            .requestAccessToken(null, "YOUR_CLIENT_ID", "authorization_code", code as String, ApiUrls.REDIRECT_URL)
            // Kinds past 8 of AuthResponseMapper take the OAuth2 token: it stores it and marks the
            // user signed in.
            .map(AuthResponseMapper(repository, 9))
            .toFlowable()
    }
}
