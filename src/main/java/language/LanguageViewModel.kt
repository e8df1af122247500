package language

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class LanguageViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the language list for observers. The list type is mutable.
     */
    val languageLiveData = C_2<MutableList<LanguageInfo>>()
}
