package language

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class LanguageViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the language list for observers. The list type is mutable.
     */
    val languageLiveData = C_2<MutableList<LanguageInfo>>()

    /** The same list under the name the language screen posts it by. */
    @Suppress("UNCHECKED_CAST")
    val languages: C_2<List<LanguageInfo>> get() = languageLiveData as C_2<List<LanguageInfo>>
}
