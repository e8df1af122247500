package app.ui.viewmodel

import androidx.lifecycle.C_2
import androidx.lifecycle.ViewModel

/**
 * The texts of a title bar with a link: the title, the subtitle (hidden when empty), the link and the
 * pattern of the part of the text that is the link. Each starts without a value.
 */
open class LinkViewModel : ViewModel() {
    val titleLiveData = C_2<String?>()
    val subtitleLiveData = C_2<String?>()
    val linkLiveData = C_2<String?>()
    val linkPatternLiveData = C_2<String?>()
}
