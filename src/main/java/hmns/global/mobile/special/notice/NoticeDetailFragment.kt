/*
 * Loads one notice's detail when the view is created, keyed by the NOTICE_SEQ integer in the
 * fragment arguments. A loading dialog opens first. The API response then goes through
 * ResponseMapper4 and the repository's errorMapper. The result reaches NoticeDetailCallback with
 * tag 0 on success or tag 1 on failure.
 */
package hmns.global.mobile.special.notice

import Ca.MainLooperSchedulers
import Ma.k_2
import Pa.g
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.mainhome.DialogDismissRunnable
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.ui.special.notice.UxNoticeDetailFragment
import mappers.MapperFunction
import notice.NoticeDetailCallback
import support.ConsumerAdapter
import app.viewmodel6.EvAlarmViewModel

class NoticeDetailFragment : UxNoticeDetailFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // moreViewModel must be assigned before its repository is read below, because reading a
        // lateinit property before assignment throws.
        moreViewModel = e_2.p(this, EvAlarmViewModel::class.java) as EvAlarmViewModel
        // With no arguments, nothing is requested and no loading dialog is shown.
        arguments?.let { args ->
            val noticeSeq = args.getInt("NOTICE_SEQ")

            val loadingDialog = d_2.g0(this)
            val repository = moreViewModel.repository
            // Map the response, convert errors and dismiss the loading dialog once finished
            val response = repository.api.getNoticeDetail(noticeSeq)
            val mapped = g(response, ResponseMapper4(10), 1)
            val handled = g(mapped, MapperFunction(repository.errorMapper, 3), 2)
            val disposable =
                k_2(4, handled, DialogDismissRunnable(loadingDialog, 17))
                   .i(MainLooperSchedulers.a())
                   .m(
                        ConsumerAdapter(NoticeDetailCallback(this, 0), 22),
                        ConsumerAdapter(NoticeDetailCallback(this, 1), 23)
                   )
            compositeDisposable.a(disposable)

        }
    }

    lateinit var moreViewModel: EvAlarmViewModel

}
