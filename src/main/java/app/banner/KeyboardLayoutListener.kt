/*
 * Tracks whether the soft keyboard is open by measuring, on every global layout, how much of the
 * root view's height lies below the visible window frame. Becoming open cancels a pending
 * runnable, and going from open to closed reposts it 300 ms later.
 */
package app.banner

import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref.BooleanRef

class KeyboardLayoutListener(
    private val rootLayout: View,
    private val isKeyboardShowing: BooleanRef,
    private val handler: Handler,
    private val runnable: Runnable
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The usual form: its own shown flag, the main thread's handler, and the root taking the focus
     * back once the keyboard has gone.
     */
    constructor(rootLayout: View) :
        this(rootLayout, BooleanRef(), Handler(android.os.Looper.getMainLooper()), app.banner.ViewRunnable(rootLayout, 0))
    override fun onGlobalLayout() {
        val rect = Rect()

        rootLayout.getWindowVisibleDisplayFrame(rect);

        val screenHeight = rootLayout.rootView.height;
        val keypadHeight = screenHeight - rect.bottom;
        // Example: with a 2000 px root the threshold is 300, so a frame ending at 1600 hides 400
        // px and counts as open, while one ending at 1900 hides 100 px and counts as closed.
        val heightThreshold = screenHeight * 0.15;
        val wasShowing: Boolean = isKeyboardShowing.element
        if (keypadHeight > heightThreshold) {
            if (!wasShowing) {
                isKeyboardShowing.element = true
                handler.removeCallbacks(runnable)
            }
        } else if (wasShowing) {
            isKeyboardShowing.element = false
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 300)
        }

    }
}
