package ux.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import hmns.global.ui.special.notice.UxNoticeDetail

class UxNoticeDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The loaded notice (title, text, display date and images): the screen's texts and its image
     * list show it. Holds null until the notice is loaded.
     */
    @JvmField
    val noticeList = MutableLiveData<UxNoticeDetail>()

    /** The same, under the name the detail callback posts the loaded notice by. */
    val noticeDetail: MutableLiveData<UxNoticeDetail> get() = noticeList
}
