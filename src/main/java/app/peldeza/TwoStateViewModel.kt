package app.peldeza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Both values are nullable Strings and start with no value.
 */
class TwoStateViewModel(application: Application) : BaseViewModel(application) {
    val firstLiveData = C_2<String?>()
    val secondLiveData = C_2<String?>()

    /** A style row was clicked: the row's style, delivered once. */
    val itemClicked = C_2<Any?>()
}
