/*
 * Sets the toolbar title for a web view screen and, during setupWebView, loads account and profile
 * data in parallel. Single.zip combines the VehicleViewModel2 account sync and the
 * ProfileViewModel profile fetch into a pair. It then delivers that pair, or the error, on the
 * main thread to two VehicleProfileLoader instances.
 */
package hmns.global.mobile.special.customersupport

import android.view.View
import com.bumptech.glide.e_2
import app.functions.PairFunction
import hmns.global.mobile.R
import hmns.global.mobile.common.BaseWebViewFragment
import io.reactivex.rxjava3.core.Single as SingleTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import support.ConsumerAdapter
import support.VehicleProfileLoader
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class CustomerSupportWebFragment : BaseWebViewFragment() {
    lateinit var userViewModel: ProfileViewModel

    override fun getToolbarTitle(): String {
        return getString(R.string.customer_support)
    }

    override fun setupWebView(view: View) {
        binding.webView
        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
        val accountSync = (e_2.p(this, VehicleViewModel2::class.java) as VehicleViewModel2).syncAccountInfo()
        // zip emits only after both sources succeed. If either fails, the other is disposed and
        // only the error consumer runs, so the success handler never sees a partial pair.
        val single = SingleTask.zip(
            accountSync,
            userViewModel.userRepository.fetchProfile(), PairFunction.INSTANCE
        )
            .observeOn(MainThreadSchedulers.mainThread())
        // Tracked in compositeDisposable so that both pending requests can be cancelled together.
        compositeDisposable.add(
            single.subscribe(
                ConsumerAdapter(VehicleProfileLoader(this, 0), 1),
                ConsumerAdapter(VehicleProfileLoader(this, 1), 2)
            )
        )
    }
}
