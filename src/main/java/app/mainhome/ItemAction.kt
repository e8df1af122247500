package app.mainhome

import android.content.Context

/**
 * The lock StartupFlow's single instance is made under (StartupFlow.defaultLock): the first
 * getInstance builds the flow for the application context, later calls return the same one.
 */
class ItemAction {
    fun getInstance(context: Context): StartupFlow =
        StartupFlow.instance ?: synchronized(this) {
            StartupFlow.instance ?: StartupFlow(context.applicationContext).also { StartupFlow.instance = it }
        }

    /** [getInstance] under the name the widget's remote command result uses. */
    fun of(context: Context): StartupFlow = getInstance(context)
}
