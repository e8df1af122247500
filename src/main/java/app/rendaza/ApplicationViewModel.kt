package app.rendaza

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Adds only the liveData holder for DataModel values to BaseViewModel.
 */
class ApplicationViewModel(application: Application) : BaseViewModel(application) {

    val liveData = C_2<DataModel>()

}
