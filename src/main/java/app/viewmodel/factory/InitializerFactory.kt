package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Simplified Factory for ViewModels which defers to [ViewModelInitializer] instances to create
 * ViewModels.
 *
 * @param initializers optional set of ViewModelInitializer instances the Factory can use to
 * instantiate ViewModels.
 */
@Suppress("UNCHECKED_CAST")
class InitializerFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * Only the CreationExtras overload works; callers without extras always get this exception.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The lifecycle library's initializer factory (Factory.from) does the lookup: every initializer whose
        // class is modelClass is run, so when several share modelClass the last one wins; with no
        // initializer for modelClass it throws IllegalArgumentException ("No initializer set for
        // given class ...").
        return ViewModelProvider.Factory.from(*initializers).create(modelClass, extras)
    }

}
