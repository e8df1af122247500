package a8

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable

/**
 * Subscribe and start helpers the screens call: J, H and K subscribe with Kotlin callbacks (error
 * first, as RxKotlin's subscribeBy takes them); g builds an intent for an activity with extras
 * from key-value pairs, and t starts it.
 */
object f_2 {

    /** Subscribes to the single: onSuccess with its value, onError with a failure. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(source: Single<*>, onError: (Throwable) -> Unit, onSuccess: (Any?) -> Unit): Ja.CallbackObserver =
        (source as Single<Any>).subscribeWith(
            Ja.CallbackObserver(0, io.reactivex.rxjava3.functions.Consumer<Any> { value -> onSuccess(value) },
                io.reactivex.rxjava3.functions.Consumer<Throwable> { error -> onError(error) })
        )

    /** Subscribes to the completable: onComplete when it ends, onError with a failure. */
    @JvmStatic
    fun H(source: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        source.subscribeBy(onError = onError, onComplete = onComplete)

    /**
     * Subscribes to the stream: onNext with each value, onError with a failure. The mask says
     * which callbacks the caller left out; the completion callback is always left out here.
     */
    @JvmStatic
    fun K(source: Observable<*>, onError: (Throwable) -> Unit, onNext: (Any?) -> Unit, mask: Int): Disposable =
        source.subscribeBy(onError = onError, onNext = onNext)

    /** An intent for the activity class, with one extra per pair (kotlin.Pair or mb.f_2). */
    @JvmStatic
    fun g(context: Context, activity: Class<out Activity>, extras: Array<out Any?>): Intent {
        val intent = Intent(context, activity)
        for (entry in extras) {
            when (entry) {
                is Pair<*, *> -> putExtra(intent, entry.first as String, entry.second)
                is mb.f_2 -> putExtra(intent, entry.d as String, entry.e)
            }
        }
        return intent
    }

    /** Starts the activity class with one extra per pair. */
    @JvmStatic
    fun t(context: Context, activity: Class<out Activity>, extras: Array<out Any?>) {
        context.startActivity(g(context, activity, extras))
    }

    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
}
