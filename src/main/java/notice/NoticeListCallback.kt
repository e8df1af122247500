/*
 * Merges one loaded page of notices into the fragment's list, then rebuilds the grouped display
 * list from every notice held. It stores the page's total count and current page, clears the list
 * on page 1, appends the new notices, groups them under a day key, orders the days in a TreeMap
 * with pb.a_2.f as comparator, and posts the days to the view model together with the refresh
 * flag.
 */
package notice

import com.bumptech.glide.e_2
import hmns.global.mobile.special.notice.NoticeFragment
import hmns.global.server.model.inbox.Notice
import hmns.global.ui.special.notice.UxNotice
import hmns.global.ui.special.notice.UxNoticeItem
import sorting.ItemComparator
import app.text.DateTimeFormats
import java.util.Date
import java.util.TreeMap

class NoticeListCallback(
    private val fragment: NoticeFragment,
    private val page: Int,
    private val refresh: Boolean,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val notice = event as Notice
        fragment.totalCount = notice.totalCnt
        fragment.currentPage = notice.currentPage
        val notices = fragment.notices
        // The first page replaces everything loaded so far
        if (page == 1) {
            // Without this clear, a reload from page 1 would repeat the notices already held;
            // later pages only append.
            notices.clear()
        }
        val noticeList = notice.noticeList
        if (noticeList != null) {
            notices.addAll(noticeList)
        }
        // Group the notices by day, keeping each notice's time of day
        val map = HashMap<Long, MutableList<UxNoticeItem>>()
        for (messages in notices) {
            // A notice whose date fails any of the three steps that yield a null is left out of
            // the groups rather than failing the whole list.
            val date = e_2.b0(messages.noticeStartDt, "yyyy-MM-dd HH:mm:ss") ?: continue
            val day = e_2.b0(e_2.a0(date, "dd/MM/yyyy", null), "dd/MM/yyyy") ?: continue
            val timeText = DateTimeFormats.formatTime(14, null, date, false, false)
            val time = e_2.b0(e_2.a0(date, "HH:mm:ss", null), "HH:mm:ss") ?: continue
            val list = map[day.time] ?: ArrayList()
            list.add(UxNoticeItem(messages.noticeSeq, time.time, timeText, messages.noticeTitle))
            map[day.time] = list
        }
        @Suppress("UNCHECKED_CAST")
        val sorted = TreeMap<Long, MutableList<UxNoticeItem>>(pb.a_2.f as Comparator<Long>)
        sorted.putAll(map)
        val list = ArrayList<UxNotice>(sorted.size)
        for ((day, items) in sorted) {
            // Each day key is turned back into a Date to build that day's heading text.
            val dateText = DateTimeFormats.formatDate(30, "", Date(day), false, false)
            if (items.size > 1) {
                items.sortWith(ItemComparator(1))
            }
            list.add(UxNotice(dateText, items))
        }
        // The whole grouped list is posted each time, not just the groups of the new page.
        fragment.viewModel.noticeData.k(Pair(refresh, list.toMutableList()))
    }
}
