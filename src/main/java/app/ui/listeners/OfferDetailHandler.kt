/*
 * Turns an offer detail response into a detail model and opens the detail activity with it. Hours,
 * events, the brand logo and the advertisement each come from the first or the matching entry of
 * nullable lists, and the list item's own date supplies the displayed current time. When the
 * response has no offer, the activity is still started, with a null detail.
 */
package app.ui.listeners

import com.bumptech.glide.dateFormat
import app.dashboard.adapter.AdvertisementInfo
import app.dashboard.adapter.FourScreenDetailInfo
import app.dashboard.adapter.FourScreenItem
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenDetailActivity
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import hmns.global.server.model.fourscreen.OffersDetailResponse
import app.support.util.CommonUtils

class OfferDetailHandler(
    private val fragment: FourScreenFragment,
    private val item: FourScreenItem
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the argument is an OffersDetailResponse.
        val response = p1 as OffersDetailResponse
        val offer = response.offer
        val detailInfo = offer?.let {
            // Only the first business-hour date is read; any later dates are ignored.
            val businessHours = it.businessHour?.dates?.let { dates -> dates.firstOrNull() }
            // Opening hours are only shown when the date and both times are present
            val businessDate = businessHours?.run {
                // For example, openTime 09:00 and closeTime 18:00 give "09:00 ~ 18:00"; if the
                // date is missing, the result is null even when both times are set.
                val result = if(this.date.isNullOrEmpty().not() &&
                    openTime.isNullOrEmpty().not() &&
                    closeTime.isNullOrEmpty().not()) {
                    "$openTime ~ $closeTime"
                } else {
                    null
                }
                result
            }

            val eventList = mutableListOf<String>()
            businessHours?.events?.forEach {
                // An event with no name or missing either time is skipped instead of shown in
                // part.
                if (!it.name.isNullOrEmpty() && !it.startTime.isNullOrEmpty() && !it.endTime.isNullOrEmpty()) {
                    eventList.add("${it.name} ${it.startTime} ~ ${it.endTime}")
                }
            }

            var brandLogoUrl = ""

            // If several logos have type Brand, the URL of the last one wins; with none, the value
            // keeps its initial value.
            it.logos?.forEach { logo ->
                if (logo.type == "Brand") {
                    brandLogoUrl = logo.url.toString()
                }
            }

            val advertisement = it.advertisements?.firstOrNull()
            val headline = advertisement?.headline
            val description = advertisement?.description
            val bannerImageUrl = advertisement?.bannerImageUrl

            // This info is created even when there is no advertisement, in which case all three
            // fields are null.
            val advertisementInfo = AdvertisementInfo().apply {
                this.headline = headline
                this.description = description
                this.bannerImageUrl = bannerImageUrl
            }

            FourScreenDetailInfo().apply {
                name = it.name
                address = it.address
                phoneNumber = it.phoneNumber
                // Uses the list item's date rather than anything in the response, formatted as
                // day.month hour:minute.
                currentTime = item.date.dateFormat("dd.MM HH:mm", null)
                isOpenNow = it.businessHour?.isOpenNow
                this.businessHours = businessDate
                events = eventList
                this.brandLogoUrl = brandLogoUrl
                this.advertisement = advertisementInfo
            }
        }
        CommonUtils.startActivityWithParams(
            fragment.requireActivity(),
            FourScreenDetailActivity::class.java,
            Pair("FOUR_SCREEN_SELECTED_ITEM", detailInfo)
        )
    }
}
