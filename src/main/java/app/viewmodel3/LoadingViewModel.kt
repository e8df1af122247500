package app.viewmodel3

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * The customer-care language screen: the languages the spinner offers and the one chosen. The
 * screen sets the state as [languageState]; the layout binds it as [items] (one LiveData).
 */
class LoadingViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val items = C_2<SpinnerState>()

    @JvmField
    val languageState: C_2<SpinnerState> = items
}
