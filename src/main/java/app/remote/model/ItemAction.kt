package app.remote.model

import com.airbnb.lottie.LottieAnimationView

/** Takes the remote item the user picked, with the animation view of its card. */
interface ItemAction {
    fun selectItem(item: RemoteItem, animationView: LottieAnimationView)
}
