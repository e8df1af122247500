package module

import android.content.Context

/** The versions of a loadable module: the one in the app and the one that can be fetched. */
interface ModuleVersions {
    fun getLocalVersion(context: Context, moduleId: String?): Int

    fun getRemoteVersion(context: Context, moduleId: String?, forceStaging: Boolean): Int
}
