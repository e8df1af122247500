/*
 * Creates LoaderViewModel instances for ViewModelProvider. modelClass is not checked, so the
 * unchecked cast returns a LoaderViewModel for any requested class, and a different class fails
 * with ClassCastException where the result is used.
 */
package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class LoaderViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoaderViewModel();
    }
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The extras are not used
        return create(modelClass);
    }
}
