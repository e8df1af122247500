/*
 * Serves as several observer callbacks for the AR map fragment in one Function1 class, with the
 * branch chosen by the caseIndex given at construction. Each case casts its argument to the type
 * its stream carries and writes the result into the fragment's views or fields. The cases share
 * the fragment's state: its sensor arrays, orientation buffers, currentAngle, calibrationAccuracy,
 * overlayView and compassDialog. Sensor events (case 4) fill the arrays that the compass animation
 * reads, and accuracy events (case 5) feed the calibration dialog. Every case returns Unit.
 */
package app.compass

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.location.Location
import android.opengl.Matrix
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import app.binding.AppUtils
import app.main.ArOverlayLayoutListener
import app.mainmap.SearchPoiItem
import com.bumptech.glide.d_2
import hmns.global.ui.pages.main.map.ar.PeldeZaArFragment

/** PeldeZaArFragment의 관찰 콜백; caseIndex에 따라 처리가 나뉜다. */
internal class PeldeZaArLambda(
    private val fragment: PeldeZaArFragment,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // A value of any other type throws ClassCastException. EmptyAction.LastDestination
                // picks one label, and every other value picks the start-destination label.
                val emptyAction = p1 as EmptyAction
                val resId = if (emptyAction == EmptyAction.LastDestination) {
                    R.string.ux_map_ar_destination
                } else {
                    R.string.ux_map_ar_start_destination
                }
                fragment.binding.destinationText.setText(resId)
            }
            1 -> {
                val item = p1 as SearchPoiItem
                // Keeps the destination's coordinates in the fragment as a Location.
                fragment.destLocation = Location("").apply {
                    latitude = item.locationLat
                    longitude = item.locationLon
                }

                val vto = fragment.binding.arContainer.viewTreeObserver
                // A new layout listener is added for each item that arrives.
                vto.addOnGlobalLayoutListener(
                    ArOverlayLayoutListener(fragment, item, 1)
                )
            }
            2 -> {
                val location = p1 as Location
                // Redraws the overlay with the new device location, and does nothing while no
                // overlay exists.
                fragment.overlayView?.apply {
                    this.location = location
                    invalidate()
                }
            }
            3 -> {
                // The comparison is true only when a dialog exists and is not showing, so that
                // dialog is replaced with a new one. When compassDialog is null the result is
                // null, not false, and nothing happens.
                if (fragment.compassDialog?.isShowing == false) {
                    fragment.let { f ->
                        val ctx = f.requireContext()
                        f.compassDialog = AppUtils.createCompassDialog(ctx)
                    }
                }
            }
            4 -> {
                // Pair<SensorEvent, Int>: 센서 이벤트와 나침반 각도
                val pair = p1 as Pair<SensorEvent, Int>
                val event = pair.first
                val currentValue = pair.second

                // Accelerometer and magnetometer readings are only stored here. The combined
                // matrix below uses whatever the latest stored pair is, whichever sensor fired.
                when (event.sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> {
                        val v = event.values
                        fragment.accelerometerValues = v
                    }
                    Sensor.TYPE_MAGNETIC_FIELD -> {
                        val v = event.values
                        fragment.magnetometerValues = v
                    }
                    Sensor.TYPE_ROTATION_VECTOR -> {
                        // Fresh 4×4 arrays are made on each event, so the overlay receives a new
                        // matrix instance every time.
                        val rotationMatrix = FloatArray(16)
                        val temp = FloatArray(16)

                        // 센서 데이터로부터 회전 행렬 계산
                        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)

                        // 카메라의 프로젝션 행렬과 회전 행렬을 곱해 최종 AR 행렬 도출
                        Matrix.multiplyMM(
                            temp,
                            0,
                            fragment.binding.arView.projectionMatrix,
                            0,
                            rotationMatrix,
                            0
                        )
                        fragment.overlayView?.apply {
                            this.rotationMatrix = temp
                            invalidate()
                        }
                    }
                }

                val accelValues = fragment.accelerometerValues
                val magValues = fragment.magnetometerValues

                val rotationMatrix = fragment.rotationMatrix
                // This runs for every sensor type. It rebuilds the fragment's rotation matrix from
                // the stored accelerometer and magnetometer pair, and then derives
                // orientationAngles from it.
                SensorManager.getRotationMatrix(
                    rotationMatrix,
                    null,
                    accelValues,
                    magValues
                )
                SensorManager.getOrientation(rotationMatrix, fragment.orientationAngles)

                // The heading is negated, so the image turns against the device. For example, a
                // value of 90 gives -90.
                val degree = -currentValue.toFloat()

                // Rotates about the image's centre (0.5, 0.5 relative to itself) from the last
                // angle to the new one. If currentAngle is -30 and currentValue is 45, the image
                // animates from -30 to -45.
                val ra = RotateAnimation(
                    fragment.currentAngle,
                    degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 200
                    // fillAfter keeps the final rotation after the 200 ms animation ends, instead
                    // of snapping back.
                    fillAfter = true
                }
                fragment.binding.compassImage.startAnimation(ra)
                // Storing the angle makes the next animation start where this one finished.
                fragment.currentAngle = degree
            }
            5 -> {
                // Pair<Sensor, Int>: 센서와 정확도
                val source = p1 as Pair<Sensor, Int>
                val sensor = source.first
                val accuracy = source.second

                // Only magnetometer accuracy is tracked. Accuracy changes from other sensors are
                // ignored.
                if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                    fragment.calibrationAccuracy = accuracy

                    fragment.compassDialog?.apply {
                        // The text and colour are updated only while the dialog is visible.
                        if (isShowing) {
                            val warningText = findViewById<TextView>(R.id.warningText)
                            val accuracyText: String
                            val colorRes: Int

                            // Only SENSOR_STATUS_ACCURACY_HIGH counts as calibrated. MEDIUM, LOW
                            // and UNRELIABLE all show the "off" text in red.
                            if (fragment.calibrationAccuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
                                accuracyText = fragment.getString(R.string.ux_compass_dialog_calibration_on)
                                colorRes = R.color.navi_green
                            } else {
                                accuracyText = fragment.getString(R.string.ux_compass_dialog_calibration_off)
                                colorRes = R.color.navi_red
                            }
                            warningText.text = accuracyText
                            d_2.X(warningText, colorRes)
                        }
                    }
                }
            }
            else -> {
                val location = p1 as Location
                fragment.overlayView?.apply {
                    this.location = location
                    invalidate()
                }
            }
        }
        return Unit
    }
}
