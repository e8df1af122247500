/*
 * Shows a paged list of notices and opens a notice's detail when one is clicked. setEditMode picks
 * a page number and fetches that page through the view model's repository while a loading dialog
 * is shown. It hands the fragment, the page and the flag to NoticeListCallback, or the failure to
 * ErrorCallback. onViewCreated must assign moreViewModel before its first setEditMode call,
 * because the request reads moreViewModel.repository.
 */
package hmns.global.mobile.special.notice

import hmns.global.server.model.inbox.Notice

import Ca.MainLooperSchedulers
import Ma.k_2
import Pa.g
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import errorhandling.ErrorCallback
import app.mainhome.DialogDismissRunnable
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.ui.special.notice.UxNoticeFragment
import hmns.global.ui.special.notice.UxNoticeItem
import mappers.MapperFunction
import notice.NoticeListCallback
import support.ConsumerAdapter
import app.support.util.CommonUtils
import app.viewmodel6.EvAlarmViewModel

class NoticeFragment : UxNoticeFragment() {

    /**
     * Held as Any, so element types are not checked when items are added; notices casts the whole
     * list when it is read.
     */
    val items = mutableListOf<Any>()

    override fun onItemClicked(item: UxNoticeItem) {
        // The seq is stored under NOTICE_SEQ, the same key NoticeDetailFragment reads back as an
        // Int.
        CommonUtils.startActivityWithParams(
            requireActivity(),
            NoticeDetailActivity::class.java,
            "NOTICE_SEQ" to item.seq
        )
    }

    override fun setEditMode(enabled: Boolean) {
        // true restarts from page 1; false asks for the page after spanCount, so spanCount 2 gives
        // page 3.
        val currentPage = if (enabled) {
            1
        } else {
            spanCount + 1
        }
        val loadingDialog = d_2.g0(this)
        val repository = moreViewModel.repository
        // Map the response, convert errors and dismiss the loading dialog once finished
        val response = repository.api.getNotices(currentPage)
        val mapped = g(response, ResponseMapper4(5), 1)
        val handled = g(mapped, MapperFunction(repository.errorMapper, 3), 2)
        val disposable = k_2(4, handled, DialogDismissRunnable(loadingDialog, 18))
            .i(MainLooperSchedulers.a())
            .m(
                ConsumerAdapter(NoticeListCallback(this, currentPage, enabled), 24),
                ConsumerAdapter(ErrorCallback(5, this), 25)
            )
        compositeDisposable.a(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        moreViewModel = e_2.p(this, EvAlarmViewModel::class.java) as EvAlarmViewModel
        // The first load always asks for page 1.
        setEditMode(true)
    }

    lateinit var moreViewModel: EvAlarmViewModel

    /** The loaded pages' notices, as the page callback collects them. */
    @Suppress("UNCHECKED_CAST")
    val notices: MutableList<Notice.NoticeMessages>
        get() = items as MutableList<Notice.NoticeMessages>
}
