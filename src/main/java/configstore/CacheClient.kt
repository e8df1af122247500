package configstore

import android.content.Context
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import java.io.FileNotFoundException
import java.util.concurrent.Executor

/**
 * Keeps one set of config values in a private file ([storage]); writers lock on the storage, and the
 * reads and writes run on [executor].
 */
class CacheClient(@JvmField val executor: Executor, @JvmField val storage: Storage) {
    /** The task of the values put last with the in-memory update (null until then). */
    @JvmField
    var cached: Task<ConfigValues>? = null

    /** The file the values live in. */
    class Storage(@JvmField val context: Context, @JvmField val fileName: String)

    /** Forgets the values: the cached task gives none and the file is deleted. */
    fun clear() {
        cached = com.google.android.gms.tasks.Tasks.forResult(null)
        synchronized(storage) {
            storage.context.deleteFile(storage.fileName)
        }
    }

    /** The stored values, or null when nothing was written yet. */
    fun read(): ConfigValues? = synchronized(storage) {
        try {
            storage.context.openFileInput(storage.fileName).use { input ->
                ConfigValues(JSONObject(String(input.readBytes(), Charsets.UTF_8)))
            }
        } catch (e: FileNotFoundException) {
            null
        }
    }
}
