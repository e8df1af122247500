package app.remote.model

import com.airbnb.lottie.LottieAnimationView

/** Takes the remote item the user picked on the home tab, with the animation view of its card. */
interface RemoteItemHandler {
    fun showAnimation(item: RemoteItem, animationView: LottieAnimationView)
}
