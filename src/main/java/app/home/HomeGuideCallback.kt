package app.home

/** Told when the home tab's guide image has been put on screen. */
interface HomeGuideCallback {
    fun onGuideShown()
}
