/*
 * Base splash screen. It inflates a fixed layout and finds the LottieAnimationView in it. It
 * attaches an AnimationCallbackListener bound to this fragment and posts a TaskRunnable bound to
 * this fragment with a 5000 ms delay. It exposes a StateSubject and a CompletableSubject for other
 * code to observe, and fixes the privacy banner option to PrivacyBannerOption(1, false).
 */
package hmns.global.ui.pages.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banner.PrivacyBannerOption
import app.map.viewmodel.TaskRunnable
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.rxjava3.subjects.CompletableSubject
import hmns.global.ui.common.UxBaseFragment
import state.StateSubject
import ui.animation.AnimationCallbackListener

abstract class UxSplashFragment : UxBaseFragment() {
    val shouldNotifyPrivacyStateOff = StateSubject()

    /**
     * Completes when the splash animation has played (or after 5 seconds); the splash moves on
     * only then.
     */
    val animationCompletion: CompletableSubject = CompletableSubject.create()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131558680, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view?.findViewById<View>(2131363448) as LottieAnimationView).let {
            it.addAnimatorListener(AnimationCallbackListener(7, this))

            // postDelayed queues the runnable on the view's message queue; 5000L is in
            // milliseconds.
            it.postDelayed(TaskRunnable(21, this), 5000L)
        }
    }

    final override fun createBannerOption(): PrivacyBannerOption {
        return PrivacyBannerOption(1, false)
    }
}
