package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Finds (or makes) a view model kept by an activity or fragment. */
class ViewModelLookup(private val owner: ViewModelStoreOwner) {
    fun <T : ViewModel> get(modelClass: Class<T>): T = ViewModelProvider(owner).get(modelClass)
}
