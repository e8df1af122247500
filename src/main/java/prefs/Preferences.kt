package prefs

import android.content.Context
import android.content.SharedPreferences

/** The debug preferences (the file MyApplication reads the log switches from at start). */
class Preferences private constructor(val sharedPreferences: SharedPreferences) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): Preferences =
            Preferences(helpers.AppHelper.getInstance(context).prefs)
    }
}
