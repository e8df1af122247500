/*
 * When the view is created, lists the app's assets under the eula path and delivers the result on
 * the main thread to a dispatcher bound to this fragment. Errors go to ErrorAction(4) instead. The
 * subscription is added to compositeDisposable, so clearing that composite stops a listing still
 * in progress.
 */
package hmns.global.mobile.pages.main.more.provideinformation.hereeula

import android.os.Bundle
import android.view.View
import callbacks.DispatchAdapter
import app.evreza.ErrorAction
import app.evreza.LambdaDispatcher
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.more.providerinformation.hereeula.UxHereEulaFragment
import rxandroid.UiSchedulers
import app.viewmodel6.AssetLister

class HereEulaFragment : UxHereEulaFragment() {
    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        
        e_2.p(this, AssetLister::class.java)
        val disposable = AssetLister.listAssets(requireContext(), "eula")
            .observeOn(UiSchedulers.main())
            .subscribe(
                DispatchAdapter(LambdaDispatcher(16, this), 23),
                ErrorAction(4)
            )
        compositeDisposable.add(disposable)
    }
}
