package module

import android.content.Context
import selection.SelectionResult

/** Picks which version of a native module to load (the one in the app or a fetched one). */
interface VersionPolicy {
    fun selectModule(context: Context, libName: String?, loadListener: VersionSource): SelectionResult
}
