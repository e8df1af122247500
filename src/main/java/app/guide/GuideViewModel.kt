/*
 * Holds the guide dialog passed in and a visible flag in LiveData, which starts as false.
 */
package app.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import hmns.global.ui.pages.main.guide.UxMainGuideDialog

class GuideViewModel(application: Application, impl: UxMainGuideDialog) : BaseViewModel(application) {

    val dialog: UxMainGuideDialog = impl

    val visible = MutableLiveData(false)
}
