package Y4

/** Reads and writes one type as JSON: the app's name for Gson's TypeAdapter. */
typealias u_2<T> = com.google.gson.TypeAdapter<T>
