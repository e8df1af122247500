/*
 * Mode 0 fetches the user profile and hands it to AdvertisingPageCallback mode 0 through
 * ConsumerAdapter, with ErrorLogCallback as the second handler, and stores the returned disposable
 * in the fragment's compositeDisposable. Any other mode finishes the hosting activity, if one is
 * attached.
 */
package advertising

import app.mainhome.ErrorLogCallback
import hmns.global.mobile.special.salesforce.AdvertisingFragment
import support.ConsumerAdapter

class AdvertisingLoadAction(val fragment: AdvertisingFragment, val mode: Int) : () -> Unit {
    override fun invoke() {
        when(mode){
            0 -> {
                fragment.userViewModel.profileRepository.fetchUserProfile()
                    .i(Ca.MainLooperSchedulers.a())
                    .apply {
                        val successConsumer =
                            AdvertisingPageCallback(fragment, 0)
                        val disposable = m(ConsumerAdapter(successConsumer, 26), ErrorLogCallback(18))

                        fragment.compositeDisposable.a(disposable)
                    }
            }
            else -> fragment.activity?.finish()
        }
    }
}
