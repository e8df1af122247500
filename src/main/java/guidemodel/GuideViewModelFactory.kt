package guidemodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guide.GuideViewModel
import hmns.global.ui.pages.main.guide.UxMainGuideDialog

/** Makes the guide dialog's [GuideViewModel], which needs the dialog it belongs to. */
class GuideViewModelFactory(private val application: Application, private val dialog: UxMainGuideDialog) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(GuideViewModel::class.java)) { "Unknown view model: $modelClass" }
        return GuideViewModel(application, dialog) as T
    }
}
