/*
 * Loads the legal texts list from GuideApi when the view is created, and opens a detail screen
 * when a list item is clicked. onViewCreated resolves the EvAlarmViewModel and chains the
 * getBravoVio("legal") request through two FlatMapSingle stages and a PoiSourceSubscribe wrapper
 * that holds a DialogDismissRunnable. It then switches delivery to the main thread and hands the
 * result and the error to two BravoVioMapper instances. onItemClick passes the clicked item's text
 * to BravoVioDetailActivity under the two keys that BravoVioDetailFragment reads back.
 */
package hmns.global.mobile.special.bravovio

import android.os.Bundle
import android.view.View
import api.GuideApi
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.support.util.CommonUtils
import hmns.global.mobile.repositories.GuideErrorMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.ui.special.bravovio.UxBravoVioFragment
import hmns.global.ui.special.bravovio.UxBravoVioItem
import bravovio.BravoVioMapper
import app.mainhome.DialogDismissRunnable
import rx.FlatMapSingle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import singleops.PoiSourceSubscribe
import support.ConsumerAdapter
import app.viewmodel6.EvAlarmViewModel

class BravoVioFragment : UxBravoVioFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var moreViewModel: EvAlarmViewModel

    override fun onItemClick(item: UxBravoVioItem) {
        // These keys must stay identical to the ones BravoVioDetailFragment reads from its
        // arguments. The clicked item's title and content are passed unchanged.
        CommonUtils.startActivityWithParams(
            requireActivity(), BravoVioDetailActivity::class.java,
            arrayOf(
                Pair("LEGAL_TEXTS_TITLE", item.title),
                Pair("LEGAL_TEXTS_CONTENT", item.content)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the chain below, because the chain takes guideRepository from
        // it.
        moreViewModel = e_2.p(this, EvAlarmViewModel::class.java) as EvAlarmViewModel

        val dialog = d_2.g0(this)
        val repository = moreViewModel.guideRepository
        val response = (repository.e as GuideApi).getBravoVio("legal")
        val mapped = FlatMapSingle(response, ResponseMapper3(25), 1)
        // The second stage receives the same repository through GuideErrorMapper, so failures are
        // mapped using the repository that issued the request.
        val handled = FlatMapSingle(mapped, ResultMapper2(11, GuideErrorMapper(repository, 2)), 2)
        val single = PoiSourceSubscribe(4, handled, DialogDismissRunnable(dialog, 11))
            .observeOn(MainThreadSchedulers.mainThread())
        // BravoVioMapper(this, 0) handles the result and BravoVioMapper(this, 1) handles the
        // error, both observed on the main thread.
        compositeDisposable.add(
            single.subscribe(
                ConsumerAdapter(BravoVioMapper(this, 0), 5),
                ConsumerAdapter(BravoVioMapper(this, 1), 6)
            )
        )
    }

}
