/*
 * When the view is created, lists the app's assets under the openSourceLicense path and delivers
 * the result on the main thread to a dispatcher bound to this fragment. Errors go to
 * ErrorAction(5). The subscription is added to compositeDisposable, so clearing that composite
 * also stops a listing that has not yet finished.
 */
package hmns.global.mobile.pages.main.more.provideinformation.opensourcelicense

import android.os.Bundle
import android.view.View
import callbacks.DispatchAdapter
import app.evreza.ErrorAction
import app.evreza.LambdaDispatcher
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.more.providerinformation.opensourcelicense.UxOpenSourceLicenseFragment
import rxandroid.UiSchedulers
import app.viewmodel6.AssetLister

class OpenSourceLicenseFragment : UxOpenSourceLicenseFragment() {
    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        
        e_2.p(this, AssetLister::class.java)
        // The path name must match the asset folder being listed; the rest of the chain mirrors
        // the EULA screen, with different dispatcher and error codes.
        val disposable = AssetLister.listAssets(requireContext(), "openSourceLicense")
            .observeOn(UiSchedulers.main())
            .subscribe(
                DispatchAdapter(LambdaDispatcher(18, this), 24),
                ErrorAction(5)
            )
        compositeDisposable.add(disposable)
    }
}
