/*
 * Holds the SVM image screen's state: the camera position shown, whether the top view and overlay
 * are visible, and one-shot events for each action. Each camera-switching method fires its own
 * event and then records the new position. Moving away from the top view goes through
 * resetTopVisibility first, which either hides the top view at once or, when leaving TOP, posts a
 * TaskRunnable to the main looper 100 ms later.
 */
package app.svm.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.map.viewmodel.TaskRunnable

class SvmImageViewModel(application: Application) : BaseViewModel(application) {

    val captureEvent = C_2<OneShotEvent<Unit>>()
    val viewPosition = C_2<CameraPosition>()
    /**
     * Starts true, so a fresh screen treats the top view as visible before any camera is chosen.
     */
    val topVisible = C_2(true)

    /** The video screen's surround view writes the camera it shows under this name. */
    val cameraPosition get() = viewPosition
    /**
     * Has no initial value, unlike topVisible; showOverlay is its only setter here.
     */
    val overlayVisible = C_2<Boolean>()

    val refreshEvent = C_2<OneShotEvent<Unit>>()
    val overlayEvent = C_2<OneShotEvent<Unit>>()
    val dismissEvent = C_2<OneShotEvent<Unit>>()
    val pauseEvent = C_2<OneShotEvent<Unit>>()
    val topEvent = C_2<OneShotEvent<Unit>>()
    val frontWideEvent = C_2<OneShotEvent<Unit>>()
    val frontLeftEvent = C_2<OneShotEvent<Unit>>()
    val frontRightEvent = C_2<OneShotEvent<Unit>>()
    val backEvent = C_2<OneShotEvent<Unit>>()

    /**
     * Order matters: resetTopVisibility reads viewPosition, so it must run before the position
     * becomes BACK. Called afterwards, it would never see TOP and would always hide the top view
     * immediately.
     */
    fun goBack() {
        resetTopVisibility()
        backEvent.j(OneShotEvent(Unit))
        viewPosition.j(CameraPosition.BACK)
    }

    fun pause() {
        pauseEvent.j(OneShotEvent(Unit))
    }

    fun refresh() {
        refreshEvent.j(OneShotEvent(Unit))
    }

    fun showFrontLeft() {
        resetTopVisibility()
        frontLeftEvent.j(OneShotEvent(Unit))
        viewPosition.j(CameraPosition.FRONT_LEFT)
    }

    fun showFrontRight() {
        resetTopVisibility()
        frontRightEvent.j(OneShotEvent(Unit))
        viewPosition.j(CameraPosition.FRONT_RIGHT)
    }

    fun showFrontWide() {
        resetTopVisibility()
        frontWideEvent.j(OneShotEvent(Unit))
        viewPosition.j(CameraPosition.FRONT_WIDE)
    }

    fun showOverlay() {
        overlayEvent.j(OneShotEvent(Unit))
        overlayVisible.j(true)
    }

    /**
     * Unlike the other camera methods, this skips resetTopVisibility and sets topVisible to true
     * directly.
     */
    fun showTop() {
        topEvent.j(OneShotEvent(Unit))
        topVisible.j(true)
        viewPosition.j(CameraPosition.TOP)
    }

    /**
     * Example: going from TOP to FRONT_LEFT finds TOP here, posts the runnable and leaves
     * topVisible unchanged for now. Going from BACK to FRONT_LEFT sets topVisible to false at
     * once.
     */
    fun resetTopVisibility() {
        if (viewPosition.d() == CameraPosition.TOP) {
            // Uses the main looper explicitly, so the post does not depend on the calling thread
            // having a looper.
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(26, this), 100L)
        } else {
            topVisible.j(false)
        }
    }

    companion object {
        @JvmStatic
        fun captureViewBitmap(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
