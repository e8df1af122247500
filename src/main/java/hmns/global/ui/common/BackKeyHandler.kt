package hmns.global.ui.common

/** Presses the back key for a screen (see UxBaseFragment.backPressHandler). */
fun interface BackKeyHandler {
    fun onBackKeyPressed()
}
