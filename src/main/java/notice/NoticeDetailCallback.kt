/*
 * Handles the result of loading one notice's details for the fragment, by the constructed type.
 * Type 0 turns the server model into a display model, with the start date passed through e_2.b0
 * and DateTimeFormats.formatDate and the images kept as name and URL pairs, then sets it on the
 * view model. Any other type treats the value as a Throwable, logs it, and hands it to c_2.i0 with
 * a callback that finishes the activity.
 */
package notice

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.mobile.special.notice.NoticeDetailFragment
import hmns.global.server.model.inbox.NoticeDetail
import hmns.global.ui.special.notice.UxNoticeDetail
import hmns.global.ui.special.notice.UxNoticeUrlImgs
import app.text.DateTimeFormats
import app.AppUtils

class NoticeDetailCallback(
    private val fragment: NoticeDetailFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                val uxData = event as NoticeDetail
                val noticeStartDt = uxData.noticeStartDt
                // A notice with no start date reaches formatDate with a null date instead of
                // failing here.
                val startDt = DateTimeFormats.formatDate(
                    30,
                    "",
                    if (noticeStartDt != null) e_2.b0(noticeStartDt, "yyyy-MM-dd HH:mm:ss") else null,
                    false,
                    false
                )
                // Images without a URL are skipped
                val noticeUrlImgs = uxData.noticeUrlImgs?.filter { !it?.url.isNullOrEmpty() }
                    ?.map { UxNoticeUrlImgs(it.orgFileName, it.url) } ?: arrayListOf()
                // The image list is never null here, because a missing list becomes an empty one.
                fragment.viewModel.noticeDetail.k(
                    UxNoticeDetail(
                        uxData.noticeTitle,
                        uxData.content,
                        startDt,
                        noticeUrlImgs
                    )
                )
            }
            else -> {
                val e = event as Throwable
                AppUtils.logError("Notice Detail load failed", e)
                c_2.i0(fragment, e) { fragment.requireActivity().finish() }
            }
        }
    }
}
