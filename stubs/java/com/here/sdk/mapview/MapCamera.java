// Stand-in for the HERE SDK (Explore edition), which no registry serves: the map camera: where it looks (target), from how far
// (distance in metres, or the zoom level that goes with it: level z sees 40075 km / 2^z), its orientation,
// and the view point the target is drawn at (principal point). Every change is told to the listeners (a look or zoom that
// leaves the camera where it is changes nothing and tells none).
package com.here.sdk.mapview;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientation;
import com.here.sdk.core.GeoOrientationUpdate;
import com.here.sdk.core.Point2D;
import com.here.sdk.core.Rectangle2D;

import java.util.ArrayList;
import java.util.List;

public final class MapCamera {
    static final double EARTH_CIRCUMFERENCE_METERS = 40_075_016.686;
    static final double MIN_DISTANCE = 10.0;
    static final double MAX_DISTANCE = EARTH_CIRCUMFERENCE_METERS;

    public static final class State {
        public GeoCoordinates targetCoordinates;
        public GeoOrientation orientationAtTarget;
        public double distanceToTargetInMeters;
        public double zoomLevel;

        public State(GeoCoordinates targetCoordinates, GeoOrientation orientationAtTarget, double distanceToTargetInMeters,
                     double zoomLevel) {
            this.targetCoordinates = targetCoordinates;
            this.orientationAtTarget = orientationAtTarget;
            this.distanceToTargetInMeters = distanceToTargetInMeters;
            this.zoomLevel = zoomLevel;
        }
    }

    private final MapView view;
    private final MapCameraLimits limits = new MapCameraLimits();
    private final List<MapCameraListener> listeners = new ArrayList<>();
    private GeoCoordinates target = new GeoCoordinates(0, 0);
    private GeoOrientation orientation = new GeoOrientation(0, 0);
    private double distance = 1_000_000;
    private Point2D principalPoint;
    private State told;

    MapCamera(MapView view) {
        this.view = view;
    }

    static double zoomLevelOf(double distance) {
        return Math.log(EARTH_CIRCUMFERENCE_METERS / distance) / Math.log(2);
    }

    static double distanceOf(double zoomLevel) {
        return EARTH_CIRCUMFERENCE_METERS / Math.pow(2, zoomLevel);
    }

    public State getState() {
        return new State(target, new GeoOrientation(orientation.bearing, orientation.tilt), distance, zoomLevelOf(distance));
    }

    public MapCameraLimits getLimits() {
        return limits;
    }

    /** The view point the target is drawn at; the view's centre unless set. */
    public Point2D getPrincipalPoint() {
        return principalPoint != null ? principalPoint : new Point2D(view.getWidth() / 2.0, view.getHeight() / 2.0);
    }

    public void setPrincipalPoint(Point2D point) {
        principalPoint = point;
        told = null;
        changed();
    }

    public void addListener(MapCameraListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MapCameraListener listener) {
        listeners.remove(listener);
    }

    public void lookAt(GeoCoordinates target) {
        this.target = target;
        changed();
    }

    public void lookAt(GeoCoordinates target, MapMeasure zoom) {
        this.target = target;
        applyMeasure(zoom);
        changed();
    }

    /** Looks at the box's centre from a distance at which the box fits the view rectangle. */
    public void lookAt(GeoBox box, GeoOrientationUpdate orientation, Rectangle2D viewRectangle) {
        target = box.center();
        if (orientation != null) {
            double bearing = orientation.bearing != null ? orientation.bearing : this.orientation.bearing;
            double tilt = orientation.tilt != null ? orientation.tilt : this.orientation.tilt;
            this.orientation = new GeoOrientation(limits.clampBearing(bearing), limits.clampTilt(tilt));
        }
        double northSouth = box.southWestCorner.distanceTo(
                new GeoCoordinates(box.northEastCorner.latitude, box.southWestCorner.longitude));
        double eastWest = new GeoCoordinates(target.latitude, box.southWestCorner.longitude).distanceTo(
                new GeoCoordinates(target.latitude, box.northEastCorner.longitude));
        double w = viewRectangle != null && viewRectangle.size.width > 0 ? viewRectangle.size.width : 1;
        double h = viewRectangle != null && viewRectangle.size.height > 0 ? viewRectangle.size.height : 1;
        // distance spans the view's height; the box's width needs it stretched by the view's aspect.
        distance = clamp(Math.max(northSouth, eastWest * h / w));
        changed();
    }

    public void zoomTo(double zoomLevel) {
        distance = clamp(distanceOf(zoomLevel));
        changed();
    }

    /** Zooms in by the factor (out when below 1), keeping the given view point over the same place. */
    public void zoomBy(double factor, Point2D origin) {
        if (factor <= 0) {
            throw new IllegalArgumentException("zoom factor must be positive");
        }
        GeoCoordinates anchor = view.viewToGeoCoordinates(origin);
        distance = clamp(distance / factor);
        if (anchor != null) {
            GeoCoordinates moved = view.viewToGeoCoordinates(origin);
            if (moved != null) {
                target = new GeoCoordinates(
                        Math.max(-90, Math.min(90, target.latitude + anchor.latitude - moved.latitude)),
                        wrap(target.longitude + anchor.longitude - moved.longitude));
            }
        }
        changed();
    }

    private void applyMeasure(MapMeasure zoom) {
        if (zoom == null) {
            return;
        }
        switch (zoom.kind) {
            case ZOOM_LEVEL:
                distance = clamp(distanceOf(zoom.value));
                break;
            case SCALE:
                distance = clamp(zoom.value * Math.max(1, view.getHeight()));
                break;
            default:
                distance = clamp(zoom.value);
        }
    }

    private static double clamp(double d) {
        return Math.max(MIN_DISTANCE, Math.min(MAX_DISTANCE, d));
    }

    private static double wrap(double lon) {
        return (lon + 540) % 360 - 180;
    }

    double distance() {
        return distance;
    }

    GeoCoordinates target() {
        return target;
    }

    private void changed() {
        State state = getState();
        boolean same = told != null && told.targetCoordinates.latitude == target.latitude
                && told.targetCoordinates.longitude == target.longitude && told.distanceToTargetInMeters == distance
                && told.orientationAtTarget.bearing == orientation.bearing && told.orientationAtTarget.tilt == orientation.tilt;
        told = state;
        for (MapCameraListener listener : same ? new ArrayList<MapCameraListener>() : new ArrayList<>(listeners)) {
            listener.onMapCameraUpdated(state);
        }
        view.cameraChanged();
    }
}
