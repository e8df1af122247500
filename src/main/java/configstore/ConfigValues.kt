package configstore

import org.json.JSONObject

/** One set of config values as stored: the JSON written to the cache file. */
class ConfigValues(@JvmField val json: JSONObject) {
    /** When these values were fetched (the stored fetch_time_key, in milliseconds). */
    val fetchTime: java.util.Date
        get() = java.util.Date(json.getLong("fetch_time_key"))
}
