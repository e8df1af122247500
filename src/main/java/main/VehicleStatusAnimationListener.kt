package main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Listens for the home card's vehicle status animation to be loaded; once it is, and while the
 * home view is still alive, [onLoaded] runs (the home tab then loads its data).
 */
class VehicleStatusAnimationListener(
    val fragment: Fragment,
    val onLoaded: () -> Unit,
    val lifecycleOwner: LifecycleOwner
) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(composition: LottieComposition?) {
        if (fragment.isAdded && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            onLoaded()
        }
    }
}
