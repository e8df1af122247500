package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import helper.OpenHelperCallback

class DetailViewModel(application: Application) : BaseViewModel(application) {
    /** The speed picker: its options and the chosen speed. */
    val titleLive = C_2<TargetPair>()
    /** The speed unit picker: its options and the chosen unit. */
    val subtitleLive = C_2<ResultPair>()
    /** The interval picker: its options and the chosen interval. */
    val loadingLive = C_2<SourcePair>()

    /**
     * range starts as all zeros until a caller replaces it.
     */
    var range = OpenHelperCallback(0, 0, 0)
}
