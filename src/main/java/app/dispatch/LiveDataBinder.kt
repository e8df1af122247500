package app.dispatch

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.C_2
import app.base.OneShotEvent

/**
 * Helpers the bindings and adapters call: hand a value to a view-model's LiveData (a click, an
 * event), build an inflater for a parent, and join strings the way the bound texts need them.
 */
object LiveDataBinder {

    @Suppress("UNCHECKED_CAST")
    private fun liveData(target: Any?): C_2<Any?>? = when (target) {
        null -> null
        is C_2<*> -> target as C_2<Any?>
        else -> throw IllegalArgumentException("not a MutableLiveData: ${target.javaClass.name}")
    }

    /** Sets [value] on [target] (from any thread: off the main thread it is posted). */
    @JvmStatic
    fun emit(value: Any?, target: Any?) {
        val live = liveData(target) ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
    }

    @JvmStatic fun send(value: Any?, target: Any?) = emit(value, target)
    /** Hands [value] to [target] as a one-shot event (the route editor's clicks; its screen observes them with EventObserver). */
    @JvmStatic fun dispatch(value: Any?, target: Any?) = bind(value, target)
    /** Hands [value] to [target] as a one-shot event (its screen observes it with OneShotObserver). */
    @JvmStatic fun bind(value: Any?, target: Any?) = emit(OneShotEvent(value), target)
    @JvmStatic fun bindLiveData(value: Any?, target: Any?) = emit(value, target)
    @JvmStatic fun setValue(value: Any?, target: Any?) = emit(value, target)
    @JvmStatic fun sendEvent(value: Any?, target: Any?) = emit(value, target)
    /** Hands a click to [target] as a one-shot event (the vehicle selection's cards; their screen observes it with OneShotObserver). */
    @JvmStatic fun publish(value: Any?, target: Any?) = bind(value, target)
    @JvmStatic fun postUnit(value: Any?, target: Any?) = emit(value, target)

    /** Posts [value] to [target]; it arrives on the main thread. */
    @JvmStatic
    fun post(value: Any?, target: Any?) {
        liveData(target)?.postValue(value)
    }

    @JvmStatic fun postEvent(value: Any?, target: Any?) = post(value, target)

    /** The inflater of [parent]'s context; [name] names the argument in the error when it is null. */
    @JvmStatic
    fun inflaterOf(parent: ViewGroup?, name: String): LayoutInflater {
        requireNotNull(parent) { "Parameter specified as non-null is null: $name" }
        return LayoutInflater.from(parent.context)
    }

    @JvmStatic fun getInflater(parent: ViewGroup?, name: String): LayoutInflater = inflaterOf(parent, name)

    /** [prefix] followed by [value] ("null" when it is null). */
    @JvmStatic fun concat(prefix: String?, value: Any?): String = prefix + value.toString()

    @JvmStatic fun selectOrDefault(prefix: String?, value: Any?): String = concat(prefix, value)

    @JvmStatic fun format(prefix: String?, value: Any?, suffix: String?): String = prefix + value.toString() + suffix

    /** The name of a data source (an enum constant), or "null". */
    @JvmStatic fun dataSourceName(source: Any?): String = (source as? Enum<*>)?.name ?: source.toString()
}
