package ux.notice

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

    /**
     * The notices grouped by day as the pages load, with whether the list scrolls back to the top
     * (true when the first page was reloaded).
     */
    val noticeData = androidx.lifecycle.C_2<Pair<Boolean, MutableList<hmns.global.ui.special.notice.UxNotice>>>()
}
