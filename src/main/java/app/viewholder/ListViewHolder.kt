package app.viewholder

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder
import app.ui.binding.ListBinding2
import app.ui.binding.NoticeBinding
import hmns.global.ui.special.notice.UxNotice
import hmns.global.ui.special.notice.UxNoticeItem
import ux.notice.UxNoticeAdapter
import ux.notice.UxNoticeViewModel

/**
 * A row of the notice list, by its binding: a day (ListBinding2: the date as its text and the
 * day's notices in the nested adapter) or one notice (NoticeBinding, bound with the list's view
 * model and lifecycle owner).
 */
class ListViewHolder : BindingViewHolder {
    private val nestedAdapter: UxNoticeAdapter?

    /** A day row whose notices [nestedAdapter] shows. */
    constructor(binding: ListBinding2, nestedAdapter: UxNoticeAdapter) : super(binding, 0) {
        this.nestedAdapter = nestedAdapter
    }

    /** A notice row. */
    constructor(binding: NoticeBinding, viewModel: UxNoticeViewModel, owner: LifecycleOwner) : super(binding, 0) {
        this.nestedAdapter = null
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(owner)
    }

    override fun bind(data: Any?) {
        when (val rowBinding = binding) {
            is ListBinding2 -> {
                val day = data as UxNotice
                rowBinding.setText(day.date)
                nestedAdapter?.setItems(day.noticeList)
            }
            is NoticeBinding -> rowBinding.setNotice(data as UxNoticeItem)
        }
        binding.executePendingBindings()
    }
}
