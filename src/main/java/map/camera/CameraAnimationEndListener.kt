/*
 * When the camera's animator set ends, moves the camera straight onto the target state that
 * animateTo built. It uses the target distance as a distance measure unless that distance is zero.
 * Android also calls onAnimationEnd after a cancel, so an interrupted animation still lands on its
 * own target.
 */
package map.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapMeasure

class CameraAnimationEndListener( val camera: CameraAnimator,
                                  val targetState: MapCamera.State
                                ) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        camera.apply {
            val distanceToTargetInMeters = targetState.distanceToTargetInMeters
            // A zero distance takes the lookAt that has only coordinates.
            if (distanceToTargetInMeters != 0.0) {
                mapCamera.lookAt(
                    targetState.targetCoordinates,
                    MapMeasure(
                        MapMeasure.Kind.DISTANCE,
                        distanceToTargetInMeters
                    )
                )
            } else {
                mapCamera.lookAt(targetState.targetCoordinates)
            }
        }

    }
}
