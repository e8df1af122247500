/*
 * Loads the imprint text from GuideApi, once from onViewCreated and again on every call to
 * refreshImprint. The chain matches the other guide screens: the request, then two FlatMapSingle
 * stages with a GuideErrorMapper over the same repository, then a PoiSourceSubscribe wrapper
 * holding a DialogDismissRunnable. The outcome is delivered on the main thread to
 * ImprintResultHandler instances for success and error.
 */
package hmns.global.mobile.special.imprint

import android.os.Bundle
import android.view.View
import api.GuideApi
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.mobile.repositories.GuideErrorMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.ui.special.imprint.UxImprintFragment
import app.imprint.ImprintResultHandler
import app.mainhome.DialogDismissRunnable
import rx.FlatMapSingle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import singleops.PoiSourceSubscribe
import support.ConsumerAdapter
import app.viewmodel6.EvAlarmViewModel

class ImprintFragment : UxImprintFragment() {

    lateinit var moreViewModel: EvAlarmViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        moreViewModel = e_2.p(this, EvAlarmViewModel::class.java) as EvAlarmViewModel
        // moreViewModel must already be assigned here, because refreshImprint reads its
        // guideRepository.
        refreshImprint()
    }

    /** Loads the imprint again; the error popup retries through here. */
    fun refreshImprint() {
        // Each call builds and subscribes a fresh chain and adds another disposable; an earlier
        // request still in flight is not cancelled here.
        val dialog = d_2.g0(this)
        val repository = moreViewModel.guideRepository
        val response = (repository.e as GuideApi).getImprint("imprint")
        val mapped = FlatMapSingle(response, ResponseMapper3(27), 1)
        val handled = FlatMapSingle(mapped, ResultMapper2(13, GuideErrorMapper(repository, 1)), 2)
        val single = PoiSourceSubscribe(4, handled, DialogDismissRunnable(dialog, 10))
            .observeOn(MainThreadSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe(
                ConsumerAdapter(ImprintResultHandler(this, 0), 3),
                ConsumerAdapter(ImprintResultHandler(this, 1), 4)
            )
        )
    }

}
