package hmns.global.map

import android.graphics.Bitmap
import android.graphics.Matrix
import android.location.Location
import android.support.v4.media.session.LocationListener
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import map.camera.CameraAnimator
import com.here.NativeBase
import com.here.sdk.core.Anchor2D
import com.here.sdk.core.AngleRange
import com.here.sdk.core.Color
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.Point2D
import com.here.sdk.core.Rectangle2D
import com.here.sdk.core.Size2D
import com.here.sdk.gestures.GestureType
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView
import gestures.MapGestureHandler
import hmns.global.map.here.explore.MapFragment
import listeners.ConsumerCallback
import app.place.search.MapEventListener
import app.place.search.MapFragmentBase
import app.locale.FeatureFlags
import app.locale.LocaleManager
import logging.AppUtils
import map.GeoBoundingBox
import map.MapObjectEntry
import map.MarkerInfo
import map.MarkerType
import app.filepreview.DefaultLocaleHolder
import app.binding2.EvreZaSdkUtils
import java.util.Locale

class HereExploreMapFragment(
    useCustomBehavior: Boolean = true
) : MapFragment(), MapFragmentBase {

    /** Whether the map follows the device's location (the valet screen names it useCustomBehavior). */
    val useDeviceLocation: Boolean = useCustomBehavior

    var readyCallback: (() -> Unit)? = null

    /** Told where the map stands (zoom and centre) after each camera move (see mapsupport.setMapCallbacks). */
    var cameraChangeEnd: ((app.diff.MapViewState) -> Unit)? = null

    /** Puts the camera back at a saved place; null until the map scene has loaded. */
    var startAreaChangedListener: ((app.diff.MapViewState) -> Unit)? = null
    var gestureHandler: MapEventListener? = null

    /** The listener told of positions picked on the map. */
    val locationListener: MapEventListener? get() = gestureHandler

    var primaryPin: MapView.ViewPin? = null
    var badgePin: MapView.ViewPin? = null

    var polyline: MapPolyline? = null
    var mapReady: Boolean = false

    var secondaryPolyline: MapPolyline? = null
    var storedDistance = 0.0
    var counter = 0

    // Define a map to store all markers with their types as key
    val markersByType = LinkedHashMap<MarkerType, ArrayList<MapObjectEntry>>()

    override fun onDestroy() {
        // Releases the caller's callback so the fragment no longer holds a reference to it.
        readyCallback = null
        mapReady = false
        super.onDestroy()
    }

    fun setCameraOffset(left: Int, top: Int, right: Int, bottom: Int) {
        // The principal point is the view centre shifted by half of each inset. For example, width
        // 1000, left 100, right 0 gives x = 550; height 2000, top 200, bottom 0 gives y = 1100.
        val point2D = Point2D(
            ((mapView?.width?.toDouble() ?: 0.0) + left - right) / 2,
            ((mapView?.height?.toDouble() ?: 0.0) - bottom + top) / 2,
        )

        mapView?.camera?.principalPoint = point2D
    }

    fun zoomCamera(zoom: Double) {
        mapView?.camera?.zoomTo(zoom)
    }

    fun showBounds(bounds: GeoBoundingBox, animate: Boolean) {
        val swCorner = Location("").apply {
            longitude = bounds.bottomLeft.longitude
            latitude = bounds.bottomLeft.latitude
        }

        val neCorner = Location("").apply {
            longitude = bounds.topRight.longitude
            latitude = bounds.topRight.latitude
        }

        // The camera distance ends up as 1.8 times the corner-to-corner distance (1.5 here, 1.2
        // below): corners 1000 m apart give 1800 m.
        val diagonalDistance = swCorner.distanceTo(neCorner) * 1.5f

        if (animate) {
            val camera: CameraAnimator? = mapView?.camera?.run {
                CameraAnimator(this).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                }
            }

            camera?.animateTo(
                GeoCoordinates(
                    (bounds.topRight.latitude + bounds.bottomLeft.latitude) / 2,
                    (bounds.topRight.longitude + bounds.bottomLeft.longitude) / 2
                ),
                1.2 * diagonalDistance
            )
        } else {
            mapView?.camera?.lookAt(
                GeoCoordinates(
                    (bounds.topRight.latitude + bounds.bottomLeft.latitude) / 2,
                    (bounds.topRight.longitude + bounds.bottomLeft.longitude) / 2
                ),
                MapMeasure(MapMeasure.Kind.DISTANCE, 1.2 * diagonalDistance)
            )
        }
    }

    override fun onMapTouched(motionEvent: MotionEvent) {
        gestureHandler?.onMapTouch(motionEvent)
    }

    override fun onMapSceneLoaded() {
        mapView?.let { mapView ->
            try {
                val location = getDefaultCoordinates(DefaultLocaleHolder.defaultLocale)
                // Keeps the current camera distance so only the target moves.
                mapView.camera.lookAt(location,
                    MapMeasure(MapMeasure.Kind.DISTANCE,
                        mapView.camera.state.distanceToTargetInMeters
                    )
                )
            } catch (ex: Exception) {
                Toast.makeText(requireContext(), "need to add default location", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Set before readyCallback runs so the callback sees the map as ready. The callback also
        // runs before the limits and gesture listeners below are installed.
        mapReady = true

        val langCode = EvreZaSdkUtils.toLanguageCode(DefaultLocaleHolder.defaultLocale)
        MapView.setPrimaryLanguage(langCode)

        readyCallback?.invoke()

        mapView?.let {
            // Keep the map flat and north-up
            it.camera.limits.setTiltRange(AngleRange(0.0, 0.0))
            it.camera.limits.setBearingRange(AngleRange(0.0, 0.0))
            // Two-finger tap would otherwise zoom out by default.
            it.gestures.disableDefaultAction(GestureType.TWO_FINGER_TAP)
            it.gestures.tapListener = ConsumerCallback(this)
            it.gestures.longPressListener = MapGestureHandler(1, it, this)
            it.gestures.panListener = ConsumerCallback(this)
            it.camera.addListener(ConsumerCallback(this))
            it.camera.addListener { state ->
                cameraChangeEnd?.invoke(app.diff.MapViewState(state.zoomLevel, state.targetCoordinates))
            }
            startAreaChangedListener = { area -> moveCamera(area.pos.latitude, area.pos.longitude, false, area.zoom) }
        }
    }

    fun pinViewAt(badgeCountView: View, latitude: Double, longitude: Double) {
        badgePin = mapView?.pinView(badgeCountView, GeoCoordinates(latitude, longitude))
        // The badge view is anchored at a fixed fraction of its size rather than at its centre.
        badgePin?.setAnchorPoint(Anchor2D(0.24, 0.765))
    }

    fun addCircleMarker(
        markerInfo: MarkerInfo,
        outLineColor: Int,
        fillColor: Int,
        outlineWidth: Int
    ) {

        when (markerInfo.markerType) {
            // Only these types become circles; clearSpecialMarkers removes the first three, the
            // geo-fence screens clear their fences' circles with their markers.
            MarkerType.CIRCLE_MARKERS, MarkerType.CLOCKED_IN, MarkerType.PEER_LOCATION_DETAIL, MarkerType.GEOFENCE_MARKER_LIST -> {
                val circle = GeoCircle(
                    GeoCoordinates(markerInfo.lat, markerInfo.lon),
                    markerInfo.range
                )
                // GeoCircle radius is in metres, so markerInfo.range is treated as metres.
                val polygon = GeoPolygon(circle)

                val mapPolygon = MapPolygon(polygon, Color.valueOf(fillColor), Color.valueOf(outLineColor), outlineWidth.toDouble())

                addMapObject(mapPolygon, markerInfo)
            }

            else -> AppUtils.logInfo("markerInfo.markerType is invalid. ${markerInfo.markerType}")
        }
    }

    fun addMarker(markerInfo: MarkerInfo, selected: Boolean) {
        val resources = requireContext().resources
        val mapImage = ResourcesCompat.getDrawable(resources, markerInfo.resourceId, null)?.let {
            val bitmap = it.toBitmap()

            if (markerInfo.heading == 0) {
                MapImageFactory.fromBitmap(bitmap)
            } else {
                val matrix = Matrix()
                matrix.postRotate(markerInfo.heading.toFloat())
                // Rotation enlarges the bitmap's bounding box, so the anchor fractions below refer
                // to the rotated image, not the original.
                val heading = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
                MapImageFactory.fromBitmap(heading)
            }
        }

        val iconNormal = 0.5
        val iconSelected = 0.87

        // Selected markers anchor near the bottom edge (0.87 of the height), others at the centre.
        // The three types below stay centred even when selected.
        var anchorPoint = if (selected) iconSelected else iconNormal
        anchorPoint = if (
            markerInfo.markerType === MarkerType.BLE_MARKER ||
            markerInfo.markerType === MarkerType.CLOCOUT_SUB_MARKER ||
            markerInfo.markerType === MarkerType.CLOCKOUT_MARKER
        ) iconNormal else anchorPoint

        val anchor2D = Anchor2D(iconNormal, anchorPoint)
        // A missing drawable yields no marker, and nothing is added or logged.
        val marker = if (mapImage == null) null else MapMarker(
            GeoCoordinates(markerInfo.lat, markerInfo.lon), mapImage, anchor2D).apply {
            drawOrder = markerInfo.zIndex
        }

        if (marker != null) {
            addMapObject(marker, markerInfo)
        }
    }

    fun addMapObject(base: NativeBase?, markerInfo: MarkerInfo) {
        // Entries without a type are neither tracked nor added to the scene.
        val markerType = markerInfo.markerType ?: return

        val markers = markersByType.getOrPut(markerType) {
            ArrayList()
        }

        // Every entry is tracked, but only markers and polygons are placed on the scene. Other
        // objects and null are stored without being shown, as are all objects when mapView is
        // null.
        markers.add(MapObjectEntry(base, markerInfo))

        when (base) {
            is MapMarker -> {
                mapView?.mapScene?.addMapMarker(base)
            }
            is MapPolygon -> {
                mapView?.mapScene?.addMapPolygon(base)
            }
        }
    }

    /**
     * Get the initial location of the map, w.r.t available data
     *
     * @return the initial location of the map
     */
    fun getDefaultCoordinates(locale: Locale): GeoCoordinates {
        val userLocation = LocationListener.userLocation
        val lastLocation = LocationListener.lastLocation
        val myPosition: GeoCoordinates

        // Device location is used only when useDeviceLocation is true. Otherwise the last known
        // location wins, then the locale default.
        if (userLocation != null && useDeviceLocation) {
            myPosition = GeoCoordinates(userLocation.latitude, userLocation.longitude)
        } else if (lastLocation != null) {
            myPosition = GeoCoordinates(lastLocation.latitude, lastLocation.longitude)
        } else {
            // Use default policy based on locale
            when (LocaleManager.findLanguageForLocale(locale).ordinal) {

                // London, England
                0 -> {
                    myPosition = GeoCoordinates(51.504587, -0.079109)
                }

                // Berlin, Germany
                1, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                    myPosition = GeoCoordinates(52.518199, 13.408451)
                }

                // Paris, France
                2 -> {
                    myPosition = GeoCoordinates(48.856483, 2.352199)
                }

                // Rome, Italy
                3 -> {
                    myPosition = GeoCoordinates(41.893147, 12.481618)
                }

                // Madrid, Spain
                4 -> {
                    myPosition = GeoCoordinates(40.418403, -3.692356)
                }

                // Stockholm, Sweden
                5 -> {
                    myPosition = GeoCoordinates(59.327847, 18.053702)
                }

                // Amsterdam, Netherlands
                6 -> {
                    myPosition = GeoCoordinates(52.372996, 4.891111)
                }

                // Oslo, Norway
                7 -> {
                    myPosition = GeoCoordinates(59.911960, 10.733339)
                }

                // Sao Paulo, Brazil
                20, 21 -> {
                    myPosition = GeoCoordinates(-23.550287, -46.633332)
                }

                // Delhi, India
                22 -> {
                    myPosition = GeoCoordinates(28.620827, 77.2196093)
                }

                // Jakarta, Indonesia
                23, 24 -> {
                    myPosition = GeoCoordinates(-6.1757634, 106.827599)
                }

                // Tokyo, Japan
                25, 26 -> {
                    myPosition = GeoCoordinates(35.6896342, 139.689912)
                }

                // Sydney, Australia
                27 -> {
                    myPosition = if (FeatureFlags.flagS || FeatureFlags.alternateRegion) {
                        GeoCoordinates(-33.785086, 151.126605)
                    } else {
                        GeoCoordinates(-33.788121, 151.127910)
                    }
                }

                // Singapore
                28 -> {
                    myPosition = GeoCoordinates(1.353039, 103.711737)
                }

                // Auckland, New Zealand
                29 -> {
                    myPosition = GeoCoordinates(-36.936961, 174.87407)
                }

                else -> throw IllegalStateException("Unknown type : $locale")
            }
        }

        return myPosition
    }

    fun getLocationFromOffset(offset: Int?): Location {
        val findBy = Location("")

        offset?.let {
            // Samples the horizontal centre at y = (height - offset) / 2. For example, height 2000
            // and offset 400 give y = 800. A null result falls through to the camera target.
            mapView?.viewToGeoCoordinates(Point2D((mapView?.width?.toDouble() ?: 0.0) / 2,
                ((mapView?.height?.toDouble() ?: 0.0) - it) / 2))?.let { linkedResult ->
                findBy.latitude = linkedResult.latitude
                findBy.longitude = linkedResult.longitude
                return findBy
            }
        }

        // Fall back to the camera target
        mapView?.camera?.state?.targetCoordinates?.let { target ->
            findBy.latitude = target.latitude
            findBy.longitude = target.longitude
        }

        // With no mapView this is a Location at latitude 0, longitude 0.
        return findBy
    }

    fun hasMarkers(markerType: MarkerType): Boolean {
        return markersByType[markerType]?.isNotEmpty() ?: false
    }

    fun moveCamera(lat: Double, lng: Double, animate: Boolean, zoom: Double) {
        if (animate) {
            val camera = mapView?.camera?.run {
                CameraAnimator(this).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                }
            }

            camera?.animateTo(GeoCoordinates(lat, lng), 0.0)
        } else {
            mapView?.camera?.lookAt(GeoCoordinates(lat, lng))
        }

        // A zoom of 0.0 leaves the current zoom unchanged.
        if (zoom != 0.0) {
            mapView?.camera?.zoomTo(zoom)
        }
    }

    fun fitBounds(bounds: GeoBoundingBox, paddingTopPx: Int, paddingBottomPx: Int) {
        mapView?.camera?.lookAt(GeoBox(
            GeoCoordinates(bounds.bottomLeft.latitude, bounds.bottomLeft.longitude),
            GeoCoordinates(bounds.topRight.latitude, bounds.topRight.longitude)
        ), GeoOrientationUpdate(0.0, 0.0),
            Rectangle2D(Point2D(0.0, paddingTopPx.toDouble()),
                Size2D((mapView?.width?.toDouble() ?: 0.0), (mapView?.height?.toDouble() ?: 0.0)
                        - paddingTopPx.toDouble()
                        - paddingBottomPx.toDouble())
                )
            )
        // A factor below 1 zooms out around the view centre, leaving a margin around the fitted
        // box.
        mapView?.camera?.zoomBy(0.8, Point2D((mapView?.width?.toDouble() ?: 0.0) / 2,
                (mapView?.height?.toDouble() ?: 0.0) / 2)
        )
    }

    fun clearSpecialMarkers() {
        MarkerType.values().toList().filter {
            it == MarkerType.CIRCLE_MARKERS || it == MarkerType.CLOCKED_IN || it == MarkerType.PEER_LOCATION_DETAIL
        }.forEach { clearMarkers(it) }
    }

    fun clearAllMarkers() {
        MarkerType.values().forEach { clearMarkers(it) }
        // The badge pin is not removed here.
        removePrimaryPin()
    }

    fun removeBadgePin() {
        mapView?.viewPins?.forEach {
            // Only unpins if the pin is still attached; the field itself keeps its value.
            if (it == badgePin) {
                it.unpin()
            }
        }
    }

    fun removePrimaryPin() {
        mapView?.viewPins?.forEach {
            if (it == primaryPin) {
                it.unpin()
            }
        }
    }

    fun clearMarkers(markerType: MarkerType) {
        markersByType[markerType]?.forEach {
            when (val base = it.base) {
                is MapMarker -> {
                    mapView?.mapScene?.removeMapMarker(base)
                }
                is MapPolygon -> {
                    mapView?.mapScene?.removeMapPolygon(base)
                }
            }
        }

        // Cleared after the loop so the list is not modified while iterating. The empty list stays
        // in the map, so hasMarkers returns false.
        markersByType[markerType]?.clear()
    }

    /**
     * Move the desired marker to the specified location.
     *
     * @param markerType The marker type of the marker to move.
     * @param lat        The latitude for the marker move to.
     * @param lng        The longitude for the marker move to.
     */
    fun moveFirstMarker(markerType: MarkerType?, lat: Double, lng: Double) {
        // Takes the most recently added entry of the type, despite the method name. A null or
        // unused type leaves everything unchanged.
        val markerInfo: MapObjectEntry? =
            markersByType.get(markerType)?.lastOrNull()
        val base = markerInfo?.base

        if (markerInfo != null && base is MapMarker) {
            base.coordinates = GeoCoordinates(lat, lng)
            // Keeps the stored MarkerInfo in step with the moved marker, so later reads return the
            // new position.
            markerInfo.markerInfo.lat = lat
            markerInfo.markerInfo.lon = lng
        }
    }

    /**
     * Set the image and draw order of a marker in the normal marker list.
     *
     * @param drawableResId marker image resource
     * @param long          index of the marker in the list
     * @param drawOrder     draw order of the marker
     */
    fun setMarkerImage(drawableResId: Int, long: Int, drawOrder: Int) {
        val markerType = MarkerType.NORMAL_MARKER_LIST
        val mapImage = MapImageFactory.fromResource(context?.resources, drawableResId)
        // get throws IndexOutOfBoundsException when the index is outside the list. Entries that
        // are not MapMarker are ignored.
        markersByType[markerType]?.get(long)?.let {
            when (val base = it.base) {
                is MapMarker -> {
                    base.apply {
                        image = mapImage
                        this.drawOrder = drawOrder
                    }
                }
            }
        }
    }

    // ---- The forms the alert and tracking screens call the map by. ----

    /** Run once the map scene is ready (readyCallback, taking any no-argument callback). */
    var onMapReady: Function0<*>?
        get() = readyCallback
        set(value) {
            readyCallback = value?.let { callback -> { callback.invoke(); Unit } }
        }

    /** The same ready callback under the name the last-destination card sets it by. */
    var mapReadyCallback: Function0<*>?
        get() = onMapReady
        set(value) { onMapReady = value }

    /** Moves the first marker of the type to the point (the geofence map's current-position marker). */
    fun updateMarker(markerType: MarkerType, lat: Double, lon: Double) = moveFirstMarker(markerType, lat, lon)

    /** True once the map scene has loaded. */
    val isMapReady: Boolean
        get() = mapReady

    val isMapLoaded: Boolean
        get() = mapReady

    fun setZoomLevel(zoom: Double) = zoomCamera(zoom)

    /** Keeps the camera's centre clear of the given insets (pixels). */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) = setCameraOffset(left, top, right, bottom)

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = setCameraOffset(left, top, right, bottom)

    /** Pins the count badge view at the point (see pinViewAt), as the search detail screen adds it. */
    fun addBadgePin(badgeCountView: View, latitude: Double, longitude: Double) = pinViewAt(badgeCountView, latitude, longitude)
    /** The drawn track (polyline) under the name the video page sets and reads it by; set before it is read. */
    var mapPolyline: MapPolyline
        get() = polyline!!
        set(value) {
            polyline = value
        }

    /** Run on a tap on the map away from any marker (the map click the alert map screen sets). */
    var onMapClick: Function0<*>? = null
}
