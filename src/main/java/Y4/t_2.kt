package Y4

/** Text that is not the JSON a type expects: the app's name for Gson's JsonSyntaxException. */
typealias t_2 = com.google.gson.JsonSyntaxException
