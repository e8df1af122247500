package app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The texts of a detail screen's toolbar: ToolbarTitleBinding (its timeSetting variable) shows
 * title and subtitle and follows their changes.
 */
open class DetailViewModel : ViewModel() {
    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val subtitle = MutableLiveData<String>()
}
