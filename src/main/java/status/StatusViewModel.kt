/*
 * Holds the main status rows as a C_2 of mutable UxMainStatusItem lists, and adds nothing else to
 * BaseViewModel.
 */
package status

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import hmns.global.ui.pages.main.status.UxMainStatusItem

class StatusViewModel(application: Application) : BaseViewModel(application) {
    val statusLiveData = C_2<MutableList<UxMainStatusItem>>()
}
