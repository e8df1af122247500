package motion

import android.animation.Animator

/** What an animation's listener tells the object it animates for. */
interface AnimatorCallbacks {
    fun onStart(animation: Animator?)

    fun onEnd()

    fun onCancel()
}
