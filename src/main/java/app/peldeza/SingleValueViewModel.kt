package app.peldeza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Holds the menu entries the data management menu shows, created with no initial value.
 */
class SingleValueViewModel(application: Application) : BaseViewModel(application) {
    val valueLiveData = C_2<List<ItemStats>>()

    /** The same entries under the name the menu dialog fills them by. */
    val items: C_2<List<ItemStats>> get() = valueLiveData
}
