/*
 * Converts each offer in a response that has a usable timestamp into a list item and publishes the
 * list to the fragment's view model. When the fragment's enabled flag is set, it also loads the
 * user profile once and passes it to OffersLoadCallback stage 1.
 */
package app.ui.listeners

import com.bumptech.glide.dateFormat
import com.bumptech.glide.parseDate
import app.dashboard.adapter.FourScreenItem
import util.functions.Preconditions
import handlers.ConsumerLambda
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import hmns.global.server.model.fourscreen.OffersResponse
import io.reactivex.rxjava3.schedulers.Schedulers

class OffersLoadedHandler(
    private val stage: Int,
    private val fragment: FourScreenFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val offers = p1 as OffersResponse
        // Only stage 0 treats a missing or empty list as an error; the list is still published
        // below, as an empty one.
        if (stage == 0 && offers.offers.isNullOrEmpty()) {
            fragment.viewModel.errorState.value = true
        }
        val list = offers.offers?.mapNotNull {
            val timestamp = it.timestamp
            // The offset after "+" is cut off before parsing
            val zonedDateTime = (timestamp?.split("+")?.getOrNull(0)).parseDate("yyyy-MM-dd'T'HH:mm:ss")
            zonedDateTime?.let { zone ->
                FourScreenItem().apply {
                    // Every item starts valid and not expired; nothing here compares the offer
                    // with the current time.
                    isValid = true
                    isExpired = false
                    offerId = it.offerId
                    offerName = it.offerName

                    date = zone
                    dateString = zone.dateFormat("dd.MM.yyyy", null)
                    timeString = zone.dateFormat("HH:mm", null)
                }
            }
        }.orEmpty()
        fragment.viewModel.offerList.value = list

        // Clearing the flag first means the profile loads only once per setting of enabled, even
        // if more responses arrive.
        if (fragment.enabled) {
            fragment.enabled = false

            // The stored profile (UserProfile2) goes to OffersLoadCallback stage 1 for the popup check, on the main
            // thread; errors go to Preconditions.emptyErrorConsumer.
            fragment.userViewModel.profileRepository.getUserProfile().subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ConsumerLambda(OffersLoadCallback(1, fragment), 14), Preconditions.emptyErrorConsumer)
                .let { fragment.compositeDisposable.add(it) }
        }
    }
}
