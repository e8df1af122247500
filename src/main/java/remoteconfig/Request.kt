package remoteconfig

/** Settings asked for by the app: fetched values are reused for [minFetchInterval] seconds. */
class Request(@JvmField val minFetchInterval: Long)
