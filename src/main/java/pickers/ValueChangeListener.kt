package pickers

/** Told the value the user set on a slider. */
interface ValueChangeListener {
    fun onProgress(progress: Float)
}
