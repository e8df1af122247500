package fastscroll

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * The open-source licence list. The screen's loader sets the rows as [items]; the list observes
 * them as [data] (one LiveData).
 */
class OpenSourceLicenseViewModel(application: Application) : BaseViewModel(application) {
    val items = C_2<List<Any?>>()

    val data: C_2<List<Any?>> = items
}
