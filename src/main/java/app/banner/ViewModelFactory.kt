/*
 * Builds every requested view-model by invoking a supplied provider and casting its result
 * unchecked to the requested class.
 */
package app.banner

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    application: Application,
    val viewModelProvider: Function0<*>,
) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        return viewModelProvider.invoke() as T
    }
}
