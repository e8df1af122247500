package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import helper.OpenHelperCallback

class DetailViewModel(application: Application) : BaseViewModel(application) {
    val titleLive = C_2<String>()
    val subtitleLive = C_2<CharSequence>()
    val loadingLive = C_2<Boolean>()

    /**
     * range starts as all zeros until a caller replaces it.
     */
    var range = OpenHelperCallback(0, 0, 0)
}
