package ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class AppViewModel(application: Application) : BaseViewModel(application) {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    /** The air purifier screen's state: whether the purifier is on. */
    val airPurifierOn: MutableLiveData<Boolean> = MutableLiveData()
}
