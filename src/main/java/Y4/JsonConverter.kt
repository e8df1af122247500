package Y4

/** Another name the app uses for l_2, its Gson mapper. */
typealias JsonConverter = l_2
