/*
 * Callbacks for the live tracking share fragment, chosen by kind. Kinds 3 and 5 reload the shares
 * and then send a ScheduleInfo's share text, through a share chooser or as an SMS. Kind 0 turns
 * the server's share list into VehicleTraceShareInfo items and posts them sorted to the view
 * model. Kinds 1, 2 and 4 and any unlisted kind pass a Throwable to c_2.i0 with no follow-up
 * callback.
 */
package app.livetracking

import android.content.Intent
import android.net.Uri
import app.AppUtils
import app.calendar.SortComparator
import app.charge.AppHelper
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingShareFragment

class ShareLambda(
    val fragment: MapLiveTrackingShareFragment,
    val kind: Int,
): Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        when(kind) {
            5 -> {
                val info = obj as app.diff.ScheduleInfo
                    fragment.loadShares()
                    val context = fragment.requireContext()
                    val shareText = info.shareText
                    // The smsto scheme is given no number, so the recipient is left for the user
                    // to fill in, and sms_body carries the text.
                    val uri = Uri.parse("smsto:")
                    val intent0 = Intent("android.intent.action.SENDTO", uri)
                    intent0.putExtra("sms_body", shareText)
                    intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        // resolveActivity returns null when no installed app handles SENDTO, so
                        // the intent is started only when a handler exists. Any exception thrown
                        // by the start is logged and swallowed.
                        if (intent0.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent0)
                        }
                    } catch (e: Exception) {
                        AppUtils.logInfoException("startExternalActivity Exception", e)
                    }
                    return Unit
            }
            4 -> {
                val throwable = obj as Throwable
                    com.bumptech.glide.c_2.i0(fragment, throwable, null)
                    return Unit
            }
            3 -> {
                val info = obj as app.diff.ScheduleInfo
                fragment.loadShares()
                val context = fragment.requireContext()
                val shareText = info.shareText
                if (context != null) {
                    // Kind 3 shares plain text with a null subject, and the intent is wrapped by
                    // AppHelper.createShareChooser before it is started.
                    val intent0 = Intent("android.intent.action.SEND")
                    intent0.type = "text/plain"
                    intent0.putExtra("android.intent.extra.SUBJECT", null as String?)
                    intent0.putExtra("android.intent.extra.TEXT", shareText)
                    intent0.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(AppHelper.createShareChooser(context, intent0))
                    return Unit
                } else {
                    return Unit
                }
            }
            2 -> {
                val throwable = obj as Throwable
                    com.bumptech.glide.c_2.i0(fragment, throwable, null)
                    return Unit
            }
            1 -> {
                val throwable = obj as Throwable
                    com.bumptech.glide.c_2.i0(fragment, throwable, null)
                    return Unit
            }
            0 -> {
                // Kind 0: a null list gives an empty result, and null entries are skipped.
                val shares = obj as List<hmns.global.server.model.trace.VehicleTraceShare?>?
                    val arrayList = ArrayList<hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo>()
                    if (shares != null) {
                        for (share in shares) {
                            if (share != null) {
                                val shareId = share.shareId
                                val shareUrl = share.shareUrl
                                val message = share.message
                                val timeUnitValue = hmns.global.ui.pages.main.map.livetracking.TimeUnitValue(
                                    share.remainTime.unit, share.remainTime.value
                                )
                                // A missing message becomes an empty string, so
                                // VehicleTraceShareInfo always receives text.
                                var value = message
                                if (value == null) {
                                    value = ""
                                }
                                val shareInfo = hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo(
                                    shareId, shareUrl, value, timeUnitValue, share.expired
                                )
                                // Shares with no remaining time are left out.
                                if (shareInfo.remainingSeconds != 0L) {
                                    arrayList.add(shareInfo)
                                }
                            }
                        }
                    }
                    // The kept items are ordered with SortComparator(2) and then posted to shares
                    // through j. An empty list is still posted.
                    fragment.viewModel().shares.j(arrayList.sortedWith(SortComparator(2)))
                    return Unit
            }
            else -> {
                // Unlisted kinds treat the argument as an error, the same way kinds 1, 2 and 4 do.
                val throwable = obj as Throwable
                com.bumptech.glide.c_2.i0(fragment, throwable, null)
                return Unit
            }

        }
    }
}
