package configstore

import org.json.JSONObject

/** One set of config values as stored: the JSON written to the cache file. */
class ConfigValues(@JvmField val json: JSONObject)
