package utils

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import component.AppComponentProvider

/** The debug screens' helpers: the application's shared objects, and a logged JSON text as a tree to print again. */
object Extensions {
    @JvmStatic
    fun appComponent(context: Context): AppComponentProvider.AppComponent = AppComponentProvider.getAppComponent(context)

    @JvmStatic
    fun parseJson(text: String?): JsonElement = JsonParser.parseString(text ?: "null")
}
