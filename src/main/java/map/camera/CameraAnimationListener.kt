/*
 * Per-frame listener that CameraAnimator.animateTo attaches to its longitude animator. On each
 * frame it reads the distance, latitude and longitude animators, which share one set's timing, and
 * builds a camera state from them. Orientation is taken from the live camera and zoom level from
 * the target, so only position and distance move.
 */
package map.camera

import android.animation.ValueAnimator
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapMeasure

/**
 * Moves the camera to the animated distance and coordinates on every animation frame.
 */
class CameraAnimationListener(val distanceAnimator: ValueAnimator,
                              val latitudeAnimator: ValueAnimator,
                              val longitudeAnimator: ValueAnimator,
                              val targetState: MapCamera.State,
                              val owner: CameraAnimator) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
        // The animators are built with ofFloat, so these casts hold, and coordinates carry only
        // float precision.
        val distance = distanceAnimator.animatedValue as Float
        val latitude = latitudeAnimator.animatedValue as Float
        val longitude = longitudeAnimator.animatedValue as Float
        val center = GeoCoordinates(latitude.toDouble(), longitude.toDouble())

        // Use same zoom level as before.
        val zoomLevel = targetState.zoomLevel
        val animatedState = MapCamera.State(center,
            owner.mapCamera.state.orientationAtTarget,
            distance.toDouble(),
            zoomLevel)
        val distanceToTargetInMeters = animatedState.distanceToTargetInMeters
        // When the animated distance is zero, the camera moves by coordinates alone.
        if (distanceToTargetInMeters != 0.0) {
            owner.mapCamera.lookAt(animatedState.targetCoordinates, MapMeasure(MapMeasure.Kind.DISTANCE, distanceToTargetInMeters))
        } else {
            owner.mapCamera.lookAt(animatedState.targetCoordinates)
        }

    }


}
