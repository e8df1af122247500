package app.callback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

/**
 * Builds the intent of the Google sign-in screen for the given sign-in options, and logs which
 * sign-in path was taken.
 */
object SignInIntents {
    @JvmField
    val logger = SignInLogger("GoogleSignInCommon")

    @JvmStatic
    fun createSignInIntent(context: Context, options: Any?): Intent {
        val config = Bundle()
        if (options is Parcelable) config.putParcelable("config", options)
        return Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
            .setPackage(context.packageName)
            .putExtra("config", config)
    }

    /** Writes debug lines under one tag, when that tag's debug logging is on. */
    class SignInLogger(private val tag: String) {
        fun debug(message: String) {
            if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
        }
    }
}
