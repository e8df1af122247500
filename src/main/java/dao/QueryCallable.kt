package dao

import android.database.Cursor
import app.vehicle.model.TokenInfo
import hmns.global.mobile.repositories.AppDatabase
import java.util.concurrent.Callable
import persistence.EmptyResultException

/**
 * Runs a prepared query on a DAO's database, picked by [kind]:
 * 2 reads the first OtherServiceToken row of [query] from the TokenDao in [owner] as a TokenInfo;
 * with no row it throws EmptyResultException, so a single built on it fails.
 * The query is released afterwards.
 */
class QueryCallable(@JvmField val kind: Int, @JvmField val owner: Any, @JvmField val query: q0.m_2) : Callable<Any> {

    override fun call(): Any {
        when (kind) {
            2 -> {
                val database = (owner as TokenDao).database as AppDatabase
                val cursor = database.query(query, null)
                try {
                    return readToken(cursor) ?: throw EmptyResultException("Query returned empty result set: " + query.sql)
                } finally {
                    cursor.close()
                    query.e()
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private fun readToken(cursor: Cursor): TokenInfo? {
        if (!cursor.moveToFirst()) return null
        val token = TokenInfo()
        token.accessToken = cursor.getString(cursor.getColumnIndexOrThrow("access_token"))
        token.tokenType = cursor.getString(cursor.getColumnIndexOrThrow("token_type"))
        token.issuedAt = cursor.getLong(cursor.getColumnIndexOrThrow("issued_at"))
        token.expiresIn = cursor.getLong(cursor.getColumnIndexOrThrow("expires_in"))
        return token
    }
}
