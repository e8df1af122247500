package app.viewmodel5

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class SecondaryViewModel(application: Application) : BaseViewModel(application) {
    /**
     * No initial value: observers fire only after the first set or post.
     */
    val loadingState = MutableLiveData<Any?>()
    /** A message to show, or the list item that was clicked (the item rows post it). */
    val errorState = MutableLiveData<OneShotEvent<Any?>>()
}
