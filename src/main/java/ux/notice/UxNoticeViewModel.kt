package ux.notice

import hmns.global.ui.special.notice.UxNotice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent
import hmns.global.ui.special.notice.UxNoticeItem

class UxNoticeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each field holds null until its first value is set.
     */
    val noticeList = MutableLiveData<List<UxNoticeItem>>()
    /** The tapped notice, once per tap (the list observes it with a OneShotObserver). */
    val selectedNotice = MutableLiveData<OneShotEvent<UxNoticeItem>>()

    val loadingState = MutableLiveData<OneShotEvent<Boolean>>()

    /** A loaded page: whether the list starts over, and all notices loaded so far grouped by day. */
    val noticeData = MutableLiveData<Pair<Boolean, MutableList<UxNotice>>>()
}
