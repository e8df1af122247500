/*
 * Fetches customer support content from GuideApi when the view is created, using the same chain as
 * the legal texts and imprint screens. The chain runs the request, two FlatMapSingle stages, and a
 * PoiSourceSubscribe wrapper holding a DialogDismissRunnable, then delivers on the main thread.
 * The success value goes through a FunctionConsumer and the error through a ConsumerAdapter, each
 * wrapping a CustomerSupportLoader bound to this fragment.
 */
package hmns.global.mobile.special.customersupport

import android.os.Bundle
import android.view.View
import api.GuideApi
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.mobile.repositories.GuideErrorMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.ui.special.customersupport.UxCustomerSupportFragment
import app.mainhome.DialogDismissRunnable
import app.mainhome.FunctionConsumer
import rx.FlatMapSingle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import singleops.PoiSourceSubscribe
import support.ConsumerAdapter
import support.CustomerSupportLoader
import app.viewmodel6.EvAlarmViewModel

class CustomerSupportFragment : UxCustomerSupportFragment() {

    /**
     * Set in onViewCreated before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreViewModel: EvAlarmViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        moreViewModel = e_2.p(this, EvAlarmViewModel::class.java) as EvAlarmViewModel

        val dialog = d_2.g0(this)
        val repository = moreViewModel.guideRepository
        val response = (repository.e as GuideApi).getCustomerSupport("customerSupport")
        val mapped = FlatMapSingle(response, ResponseMapper3(26), 1)
        val handled = FlatMapSingle(mapped, ResultMapper2(12, GuideErrorMapper(repository, 0)), 2)
        val single = PoiSourceSubscribe(4, handled, DialogDismissRunnable(dialog, 9))
            .observeOn(MainThreadSchedulers.mainThread())
        // The subscription is kept in compositeDisposable so it can be cancelled together with the
        // fragment's other work.
        compositeDisposable.add(
            single.subscribe(
                FunctionConsumer(CustomerSupportLoader(this, 0), 29),
                ConsumerAdapter(CustomerSupportLoader(this, 1), 0)
            )
        )
    }

}
