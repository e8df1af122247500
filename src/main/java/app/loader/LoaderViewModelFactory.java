package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import app.viewmodel.factory.d_2;

public final class LoaderViewModelFactory implements Y_2 {
    @Override
    public final ViewModel a(Class modelClass) {
        return new LoaderViewModel();
    }
    @Override
    public final ViewModel b(Class modelClass, d_2 extras) {
        // The extras are not used
        return a(modelClass);
    }
}
