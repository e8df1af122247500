/*
 * Animates the HERE map camera to new coordinates and distance over one second. animateTo builds
 * float ValueAnimators from the current camera state to a target state and plays them together in
 * an AnimatorSet. A per-frame listener moves the camera, and an end listener places it exactly on
 * the target. The running set lives in a companion slot shared by every CameraAnimator, so a new
 * animateTo cancels whichever animation is playing. interpolator must be assigned before animateTo
 * to affect that animation.
 */
package map.camera

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapCamera

class CameraAnimator(val mapCamera : MapCamera) {

    companion object {
        /**
         * Shared across all instances, so two animators on different cameras still cancel each
         * other.
         */
        var currentAnimatorSet : AnimatorSet? = null
    }

    val animators = arrayListOf<Animator>()
    var interpolator : TimeInterpolator? = null


    /**
     * Doubles are narrowed to float here; with interpolator left null, the ValueAnimator keeps its
     * own default.
     */
    fun createFloatAnimator(start: Double, end: Double) : ValueAnimator {
        return ValueAnimator.ofFloat(start.toFloat(), end.toFloat()).apply {
            if (this@CameraAnimator.interpolator != null) setInterpolator(this@CameraAnimator.interpolator)
        }
    }

    fun animateTo(toCoordinates : GeoCoordinates, toZoomDistMeter : Double ) {
        val distanceToTargetInMeters = toZoomDistMeter
        // The target keeps the current orientation and zoom level; only coordinates and distance
        // change.
        val targetState = MapCamera.State(toCoordinates,
            mapCamera.state.orientationAtTarget,
            distanceToTargetInMeters,
            mapCamera.state.zoomLevel
        )

        // animators is rebuilt on each call, so only this call's animators join the new set.
        animators.clear()
        //Animate the camera using state
        val  cameraDistanceAnimator = createFloatAnimator(
            mapCamera.state.distanceToTargetInMeters, targetState.distanceToTargetInMeters
        )
        val cameraLatitudeAnimator = createFloatAnimator(
            mapCamera.state.orientationAtTarget.tilt,
            targetState.orientationAtTarget.tilt
        )
        val cameraLongitudeAnimator = createFloatAnimator(
            mapCamera.state.orientationAtTarget.bearing, targetState.orientationAtTarget.bearing
        )

        val cameraFLatitudeAnimator = createFloatAnimator(
            mapCamera.state.targetCoordinates.latitude, targetState.targetCoordinates.latitude
        )

        val cameraFLongitudeAnimator = createFloatAnimator(
            mapCamera.state.targetCoordinates.longitude, targetState.targetCoordinates.longitude
        )

        // The distance animator joins the set only for a non-zero target distance.
        if (targetState.distanceToTargetInMeters != 0.0) animators.add(cameraDistanceAnimator)
        animators.add(cameraLatitudeAnimator)
        animators.add(cameraLongitudeAnimator)
        animators.add(cameraFLatitudeAnimator)
        animators.add(cameraFLongitudeAnimator)


        // A single update listener reads all three values, so it is attached to one animator only.
        cameraFLongitudeAnimator.addUpdateListener(CameraAnimationListener(cameraDistanceAnimator, cameraFLatitudeAnimator, cameraFLongitudeAnimator, targetState, this))

        // Cancelling fires the old set's end listener, which moves the camera to the old target
        // before this set starts.
        if (currentAnimatorSet != null) currentAnimatorSet!!.cancel()

        currentAnimatorSet = AnimatorSet()
        currentAnimatorSet!!.addListener(
            CameraAnimationEndListener(this, targetState)
        )
        currentAnimatorSet!!.playTogether(animators)

        // Fixed at 1000 ms for every animation.
        val duration: Long = 1000
        currentAnimatorSet!!.duration = duration
        currentAnimatorSet!!.start()
    }
}
