/*
 * Builds a consumer that ignores its argument, hands h_2.O one of two resource ids picked by
 * succeeded, then refreshes the fragment.
 */
package app.zalvono.callbacks

import Fa.AppConsumer
import android.support.v4.media.session.h_2
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment

fun RemoteEventEditResultCallback(
    succeeded: Boolean,
    fragment: ZalvoNoRemoteEventListEditFragment
) = AppConsumer<Any?> { result ->
    h_2.O(fragment, if (succeeded) 2131886518 else 2131886519)
    fragment.refresh()
}
