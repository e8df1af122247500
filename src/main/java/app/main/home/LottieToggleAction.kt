/*
 * Boolean callback that plays the Lottie animation on true and pauses it on false, which suits a
 * LiveData observer.
 */
package app.main.home

import com.airbnb.lottie.LottieAnimationView

class LottieToggleAction(private val animationView: LottieAnimationView) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        if (playing) {
            animationView.playAnimation()
        } else {
            // 자동 재생을 끄고 애니메이션을 멈춘다
            animationView.pauseAnimation()
        }
    }
}
