package core

/** Told when a view's animation starts, is cancelled and ends (after a cancel too). */
interface ViewAnimationCallback {
    fun onStart()

    fun onCancel()

    fun onEnd()
}
