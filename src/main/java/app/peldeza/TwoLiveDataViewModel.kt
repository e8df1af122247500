package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * The title is typed as a non-null String, while the subtitle may hold null.
 */
class TwoLiveDataViewModel(application: Application) : BaseViewModel(application) {
    val titleLiveData = C_2<String>()
    val subtitleLiveData = C_2<OneShotEvent<String?>>()
}
