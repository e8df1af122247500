package ux.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import hmns.global.ui.special.notice.UxNoticeItem

class UxNoticeDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds null until a list is first set.
     */
    val noticeList = MutableLiveData<ArrayList<UxNoticeItem>>()

    /** The loaded notice (title, text, start date and images), which the detail callback posts. */
    val noticeDetail = MutableLiveData<hmns.global.ui.special.notice.UxNoticeDetail>()
}
