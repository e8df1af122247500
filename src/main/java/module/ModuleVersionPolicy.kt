package module

import android.content.Context
import selection.ModuleSelection

/** Picks which version of a module to load. */
interface ModuleVersionPolicy {
    fun selectModule(context: Context, fileName: String?, appVersionString: ModuleVersions): ModuleSelection
}
