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
}
