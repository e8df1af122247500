package app.click

import android.view.View

/** Makes a click on the view call the action with the view. */
fun View.setClickListener(action: (Any?) -> Unit) {
    setOnClickListener { action(it) }
}
