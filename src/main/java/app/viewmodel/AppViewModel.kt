package app.viewmodel

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AppViewModel(application: Application) :
    BaseViewModel(application)  {


    /**
     * The rows of the provided-information screen (the legal texts it lists, in display order).
     * Declared as a val, so observers always attach to the same instance.
     */
    val liveData : C_2<List<ProvideInfoEvent>> = C_2<List<ProvideInfoEvent>>()

    /** [liveData] under the name the list observes. */
    val data: C_2<List<ProvideInfoEvent>> get() = liveData
}
