package app.seekbar

import android.widget.SeekBar

/** Seek bar values as the bindings set them. */
object SeekBarBindings {
    /** Moves the bar to [progress], leaving it alone when it is already there. */
    @JvmStatic
    fun setProgress(seekBar: SeekBar, progress: Int) {
        if (seekBar.progress != progress) seekBar.progress = progress
    }
}
