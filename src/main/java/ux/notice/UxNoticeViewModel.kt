package ux.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import hmns.global.ui.special.notice.UxNoticeItem

class UxNoticeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each field holds null until its first value is set.
     */
    val noticeList = MutableLiveData<List<UxNoticeItem>>()
    val selectedNotice = MutableLiveData<UxNoticeItem>()

    val loadingState = MutableLiveData<Boolean>()
}
