/*
 * Shows the detail of one item passed in the arguments. In onNavigate it fetches the advertisement
 * URL on an io thread and hands the outcome to callbacks on the main thread. The object from
 * d_2.g0 is given to DismissProgressRunnable. openUrl is the static entry the callbacks can use to
 * open a URL.
 */
package hmns.global.mobile.pages.main.more.fourscreen

import android.os.Bundle
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.dashboard.adapter.FourScreenDetailInfo
import hmns.global.ui.pages.main.more.fourscreen.UxFourScreenDetailFragment
import app.ui.listeners.QrDecodeCallback
import app.ui.listeners.UrlFetchTask
import operators.PoiSourceSubscribe
import schedulers.Schedulers
import singles.CallableSource
import wrappers.CodedCallback
import app.evreza.DismissProgressRunnable

class FourScreenDetailFragment : UxFourScreenDetailFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves detailInfo unchanged when the argument is missing or of another
        // type.
        val item =
            arguments?.getSerializable("FOUR_SCREEN_SELECTED_ITEM") as? FourScreenDetailInfo
        item?.let { viewModel.detailInfo.value = it }
    }

    override
    fun onNavigate() {
        val ad = viewModel.detailInfo.value?.advertisement
        // url is null when there is no detail info or no advertisement; it is passed on as is.
        val url = ad?.url
        val dialog = d_2.g0(this)

        // The subscription is kept in compositeDisposable. The two callbacks get the fragment and
        // url in opposite orders and are tagged 8 and 9.
        compositeDisposable.add(
            PoiSourceSubscribe(
                4,
                CallableSource(0, UrlFetchTask(url, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.mainThread()),
                DismissProgressRunnable(dialog, 2)
            ).subscribe(
                CodedCallback(QrDecodeCallback(this, url), 8),
                CodedCallback(QrDecodeCallback(url, this), 9),
            )
        )
    }

    companion object {
        @JvmStatic
        fun openUrl(fragment: FourScreenDetailFragment, url: String?) {
            // A null or empty url is ignored, so nothing is opened.
            if (url.isNullOrEmpty()) return
            val context = fragment.requireContext()
            c_2.P(context, url)
        }
    }
}
