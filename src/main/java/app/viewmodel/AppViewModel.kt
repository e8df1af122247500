package app.viewmodel

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class AppViewModel(application: Application) :
    BaseViewModel(application)  {


    /**
     * Declared as a val, so observers always attach to the same instance.
     */
    val liveData : C_2<List<Any>> = C_2<List<Any>>()

    /** The rows ([liveData]) as the provider information list observes them. */
    val data: C_2<List<Any>> get() = liveData
}
