/*
 * Builds a consumer that ignores its argument and reloads records for index between startDate and
 * endDate. Kind 0 uses the edit fragment; any other kind uses the list fragment and first posts
 * false to its loading flag.
 */
package app.zalvono.callbacks

import Fa.AppConsumer
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListFragment
import hmns.global.ui.common.UxBaseFragment
import java.util.Date

fun RemoteEventFetchCallback(
    kind: Int,
    fragment: UxBaseFragment,
    index: Int,
    startDate: Date,
    endDate: Date
) = AppConsumer<Any?> { result ->
    when (kind) {
        0 -> {
            // A fragment of another type makes this cast throw ClassCastException, so kind must
            // match the fragment passed.
            val editFragment = fragment as ZalvoNoRemoteEventListEditFragment
            editFragment.loadRecordsByDate(index, startDate, endDate, false)
        }

        else -> {
            val listFragment = fragment as ZalvoNoRemoteEventListFragment
            val viewModel = listFragment.viewModel
            val loading = viewModel.loading
            loading.j(false)
            listFragment.loadRecordsByDate(index, startDate, endDate, false)
        }
    }
}
