package configstore

import android.content.Context
import org.json.JSONObject
import java.io.FileNotFoundException

/** Keeps one set of config values in a private file ([storage]); writers lock on the storage. */
class CacheClient(@JvmField val storage: Storage) {
    /** The file the values live in. */
    class Storage(@JvmField val context: Context, @JvmField val fileName: String)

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
