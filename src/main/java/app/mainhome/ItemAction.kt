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

    companion object {
        /**
         * The home summary's error state: whether the vehicle status is invalid (its timestamp is 0)
         * and, when [checkRemoteService], whether the remote service is off; null when neither.
         */
        @JvmStatic
        fun createErrorItem(appSetting: app.settings.AppSettings, statusInvalid: Boolean, checkRemoteService: Boolean): HomeSummaryError? {
            val remoteServiceOff = checkRemoteService && !appSetting.isRemoteServiceEnabled()
            return if (statusInvalid || remoteServiceOff) HomeSummaryError(statusInvalid, remoteServiceOff) else null
        }

        /** Whether the summary error differs from the one last published. */
        @JvmStatic
        fun isErrorItemChanged(last: Any?, next: Any?): Boolean = last != next
    }
}

/** The home summary's error: an invalid vehicle status and/or the remote service switched off. */
data class HomeSummaryError(val statusInvalid: Boolean, val remoteServiceOff: Boolean)
