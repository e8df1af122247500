package tasks

import android.content.SharedPreferences
import app.dispatch.ServiceBundle
import java.util.ArrayDeque

/**
 * Kind 18: writes the topic queue of [bundle] (first: the queue, third: the preferences, fourth:
 * the key, fifth: the separator) back to its preferences, each entry followed by the separator.
 */
class QueueTask(@JvmField val kind: Int, private val bundle: ServiceBundle) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val queue = bundle.first as ArrayDeque<String>
        val separator = bundle.fifth as String
        val value = synchronized(queue) {
            buildString {
                for (entry in queue) {
                    append(entry)
                    append(separator)
                }
            }
        }
        (bundle.third as SharedPreferences).edit().putString(bundle.fourth as String, value).commit()
    }
}
