package app.zalvono.callbacks

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a_2
import androidx.sqlite.db.SupportSQLiteDatabase
import app.AppUtils
import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single

/**
 * Small shared helpers: message building, error results for unsupported features, drawable and
 * preference shortcuts, and the steps of the database migrations.
 */
object MessageFormatter {

    /** Logs [startMessage] under [tag], then runs each statement in order. */
    @JvmStatic
    fun executeMigration(db: SupportSQLiteDatabase, tag: String, startMessage: String, vararg statements: String) {
        AppUtils.logDebug("[$tag] $startMessage")
        for (sql in statements) {
            db.execSQL(sql)
        }
    }

    /** Logs [startMessage], runs the one statement, then logs [endMessage]. */
    @JvmStatic
    fun executeMigrationSimple(db: SupportSQLiteDatabase, tag: String, startMessage: String, statement: String, endMessage: String) {
        AppUtils.logDebug("[$tag] $startMessage")
        db.execSQL(statement)
        AppUtils.logDebug("[$tag] $endMessage")
    }

    /** A Single that fails with a ServiceException carrying [code] and [message]. */
    @JvmStatic
    fun <T : Any> format(code: String, message: String): Single<T> = Single.error(ServiceException(code, message))

    /** [prefix] followed by [value], e.g. an error text that ends with the offending value. */
    @JvmStatic
    fun format(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun <T : Any> errorSingle(code: String, message: String): Single<T> = format(code, message)

    @JvmStatic
    fun <T : Any> createError(code: String, message: String): Single<T> = format(code, message)

    /** The drawable [resId] in the context of [source] (a Context, View or Fragment). */
    @JvmStatic
    fun getDrawable(source: Any, expression: String, resId: Int): Drawable {
        val context = contextOf(source, expression)
        return checkNotNull(ContextCompat.getDrawable(context, resId)) { "$expression: no drawable $resId" }
    }

    @JvmStatic
    fun drawableOf(source: Any, expression: String, resId: Int): Drawable = getDrawable(source, expression, resId)

    @JvmStatic
    fun loadDrawable(source: Any, expression: String, resId: Int): Drawable = getDrawable(source, expression, resId)

    private fun contextOf(source: Any, expression: String): Context = when (source) {
        is Context -> source
        is View -> source.context
        is Fragment -> source.requireContext()
        else -> throw IllegalArgumentException("$expression: no context in $source")
    }

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putString(key: String, preferences: SharedPreferences, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /** putString under the name the list order store calls it. */
    @JvmStatic
    fun saveString(key: String, preferences: SharedPreferences, value: String?) = putString(key, preferences, value)

    /** These three are reached only with a value the caller cannot handle; they never return. */
    @JvmStatic
    fun fail(value: Any?): Nothing = throw IllegalStateException("Unexpected value: $value")

    @JvmStatic
    fun checkArgument(value: Any?): Nothing = throw IllegalArgumentException("Unexpected argument: $value")

    @JvmStatic
    fun formatItem(value: Any?): Nothing = throw IllegalStateException("Unexpected item: $value")

    /** Appends [flag] and [close] to a toString() under construction. */
    @JvmStatic
    fun formatState(builder: StringBuilder, flag: Boolean, close: String): String =
        builder.append(flag).append(close).toString()

    @JvmStatic
    fun appendFlagAndClose(builder: StringBuilder, flag: Boolean, close: String): String =
        formatState(builder, flag, close)

    /** The name of a JSON token, for parser errors. */
    @JvmStatic
    fun describeToken(token: Any?): String = token.toString()

    @JvmStatic
    fun beginTransaction(fragmentManager: FragmentManager, owner: Any?): a_2 = a_2(fragmentManager)

    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value

    /** A StringBuilder holding [prefix], [value] and [suffix], for the caller to go on appending. */
    @JvmStatic
    fun prefixValue(value: Any?, prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)

    /** Takes a binding variable that nothing stores. */
    @JvmStatic
    fun consume(value: Any?) {
    }
}
