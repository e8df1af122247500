package hmns.global.mobile.repositories

import app.dispatch.ServiceBundle
import app.vehicle.model.TokenInfo
import dao.TokenDao
import hmns.global.server.model.cinemo.CinemoToken
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import singles.FlatMapSingle

/**
 * Turns the streaming service token into the Authorization value ("<type> <token>"). A token
 * fresh from the login is stored first (OtherServiceToken, service type "cinemo", via the bundle's
 * TokenDao in fifth); a stored token that has expired is replaced by a new login.
 */
class CinemoTokenFunction(private val bundle: ServiceBundle, @JvmField val kind: Int) : (Any?) -> SingleSource<*> {

    override fun invoke(token: Any?): SingleSource<*> = when (token) {
        is CinemoToken -> {
            save(token)
            Single.just("${token.tokenType} ${token.accessToken}")
        }
        is TokenInfo ->
            if (token.issuedAt + token.expiresIn * 1000 > System.currentTimeMillis()) {
                Single.just("${token.tokenType} ${token.accessToken}")
            } else {
                FlatMapSingle(bundle.buildStreamingSource(), this, 0)
            }
        else -> throw IllegalArgumentException("Not a token: $token")
    }

    private fun save(token: CinemoToken) {
        val database = (bundle.fifth as TokenDao).database as AppDatabase
        database.getOpenHelper().writableDatabase.execSQL(
            "INSERT OR REPLACE INTO OtherServiceToken (service_type, access_token, token_type, issued_at, expires_in) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>("cinemo", token.accessToken, token.tokenType, System.currentTimeMillis(), token.expiresIn)
        )
    }
}
