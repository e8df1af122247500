/*
 * Mode-selected callbacks for the terms screen. Mode 0 shows loaded terms, and mode 2 takes a
 * ServiceInfoListPayload and moves on to the calendar list activity. Mode 1 and the remaining
 * modes pass errors to c_2.i0.
 */
package app.jalberen

import app.support.util.CommonUtils
import app.ui.listeners.FragmentActionHandler
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarTermsFragment
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import hmns.global.server.model.servicecategory.ServiceTerms
import kotlin.jvm.internal.Lambda

class CalendarTermsHandler(
    val fragment: ExternalServiceCalendarTermsFragment,
    val mode: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val terms = value as ServiceTerms
                fragment
                    .viewModelLazy
                    .value
                    .titleData
                    .j(terms.terms)
                // The version is kept on the fragment alongside the shown terms text.
                fragment.termsVersion = terms.version
            }
            1 -> {
                val error = value as Throwable
                // Load errors get FragmentActionHandler with code 12 as follow-up, unlike the else
                // branch, which passes null.
                c_2.i0(fragment, error, FragmentActionHandler(12, fragment))
            }
            2 -> {
                val item =
                    (value as ServiceInfoListPayload)
                        .apply { contractorFlag = 1 }
                val extras = arrayOf(Pair("EXTRA_SERIALIZABLE_SERVICE_INFO", item))
                CommonUtils.startActivity(
                    fragment.requireActivity(),
                    ExternalServiceCalendarListActivity::class.java,
                    extras,
                )
                // The list activity is started first and then the current one finishes, so Back
                // does not return to the terms screen.
                fragment.activity?.finish()
            }
            else -> {
                val error = value as Throwable
                c_2.i0(fragment, error, null)
            }
        }
    }
}
