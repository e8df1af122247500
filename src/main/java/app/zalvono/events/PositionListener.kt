package app.zalvono.events

/**
 * Told by the surround-view viewer: [onStarted] once it runs, [onPositionSelected] with the camera
 * picked (0 front wide, 1 front right, 2 back, 3 front left).
 */
interface PositionListener {
    fun onStarted()

    fun onPositionSelected(position: Int)
}
