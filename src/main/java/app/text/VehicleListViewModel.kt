package app.text

/**
 * What a vehicle image's loader calls back on the screen that shows it. When the image cannot be
 * loaded the screen falls back: the home screen re-dispatches on the main thread, a list row shows
 * the model name in place of the picture.
 */
interface VehicleListViewModel {
    fun onImageLoaded()

    fun onImageLoadFailed() {
        postToMainThread()
        showModelName()
    }

    fun postToMainThread() {
    }

    fun showModelName() {
    }
}
