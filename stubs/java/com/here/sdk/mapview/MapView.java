// Stand-in for the HERE SDK (Explore edition), which no registry serves: the map view. It draws no map (no
// renderer is rebuilt); it holds the camera, the scene and the gestures, maps view points to positions and
// back (the camera's distance spans the view's height, the target sits at the principal point), places
// pinned views at their positions, and hands touches to the gesture listeners.
package com.here.sdk.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.here.sdk.core.Anchor2D;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.Point2D;
import com.here.sdk.gestures.GestureState;
import com.here.sdk.gestures.GestureType;
import com.here.sdk.gestures.Gestures;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public interface OnReadyListener {
        void onMapViewReady();
    }

    /** A view shown at a position of the map. */
    public final class ViewPin {
        private final View view;
        private final GeoCoordinates coordinates;
        private Anchor2D anchor = new Anchor2D();

        ViewPin(View view, GeoCoordinates coordinates) {
            this.view = view;
            this.coordinates = coordinates;
        }

        public View getView() {
            return view;
        }

        public GeoCoordinates getGeoCoordinates() {
            return coordinates;
        }

        public void setAnchorPoint(Anchor2D anchor) {
            this.anchor = anchor;
            place(this);
        }

        public Anchor2D getAnchorPoint() {
            return anchor;
        }

        public void unpin() {
            if (pins.remove(this)) {
                removeView(view);
            }
        }
    }

    private static LanguageCode primaryLanguage;

    private final MapCamera camera = new MapCamera(this);
    private final MapScene mapScene = new MapScene();
    private final Gestures gestures = new Gestures();
    private final List<ViewPin> pins = new ArrayList<>();
    private final GestureDetector detector;
    private WatermarkPlacement watermarkPlacement = WatermarkPlacement.BOTTOM_LEFT;
    private int watermarkMargin;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestures.getTapListener() != null) {
                    gestures.getTapListener().onTap(new Point2D(e.getX(), e.getY()));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestures.getLongPressListener() != null) {
                    gestures.getLongPressListener().onLongPress(GestureState.BEGIN, new Point2D(e.getX(), e.getY()));
                }
            }

            @Override
            public boolean onScroll(MotionEvent first, MotionEvent e, float dx, float dy) {
                if (gestures.isDefaultActionEnabled(GestureType.PAN)) {
                    Point2D pp = camera.getPrincipalPoint();
                    GeoCoordinates moved = viewToGeoCoordinates(new Point2D(pp.x + dx, pp.y + dy));
                    if (moved != null) {
                        camera.lookAt(moved);
                    }
                }
                if (gestures.getPanListener() != null) {
                    gestures.getPanListener().onPan(GestureState.UPDATE, new Point2D(e.getX(), e.getY()),
                            new Point2D(-dx, -dy), 0);
                }
                return true;
            }
        });
    }

    public static void setPrimaryLanguage(LanguageCode language) {
        primaryLanguage = language;
    }

    public static LanguageCode getPrimaryLanguage() {
        return primaryLanguage;
    }

    public MapCamera getCamera() {
        return camera;
    }

    public MapScene getMapScene() {
        return mapScene;
    }

    public Gestures getGestures() {
        return gestures;
    }

    public void setWatermarkPlacement(WatermarkPlacement placement, int bottomMarginInPixels) {
        watermarkPlacement = placement;
        watermarkMargin = bottomMarginInPixels;
    }

    public WatermarkPlacement getWatermarkPlacement() {
        return watermarkPlacement;
    }

    public int getWatermarkMargin() {
        return watermarkMargin;
    }

    /** Releases the map's rendering resources; the stand-in renders nothing. */
    public void onDestroy() {
    }

    private double metersPerPixel() {
        return camera.distance() / getHeight();
    }

    /** The position under the view point, or null while the view has no size. */
    public GeoCoordinates viewToGeoCoordinates(Point2D point) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Point2D pp = camera.getPrincipalPoint();
        double east = (point.x - pp.x) * metersPerPixel();
        double north = (pp.y - point.y) * metersPerPixel();
        double distance = Math.hypot(east, north);
        if (distance == 0) {
            return camera.target();
        }
        return camera.target().withDestination(Math.toDegrees(Math.atan2(east, north)), distance);
    }

    /** The view point of the position, or null while the view has no size. */
    public Point2D geoToViewCoordinates(GeoCoordinates coordinates) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Point2D pp = camera.getPrincipalPoint();
        double distance = camera.target().distanceTo(coordinates) / metersPerPixel();
        double bearing = Math.toRadians(camera.target().bearingTo(coordinates));
        return new Point2D(pp.x + distance * Math.sin(bearing), pp.y - distance * Math.cos(bearing));
    }

    public ViewPin pinView(View view, GeoCoordinates coordinates) {
        ViewPin pin = new ViewPin(view, coordinates);
        pins.add(pin);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        place(pin);
        return pin;
    }

    public List<ViewPin> getViewPins() {
        return new ArrayList<>(pins);
    }

    private void place(ViewPin pin) {
        Point2D point = geoToViewCoordinates(pin.coordinates);
        if (point == null) {
            return;
        }
        View view = pin.view;
        view.setTranslationX((float) (point.x - view.getWidth() * pin.anchor.horizontal));
        view.setTranslationY((float) (point.y - view.getHeight() * pin.anchor.vertical));
    }

    void cameraChanged() {
        for (ViewPin pin : pins) {
            place(pin);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cameraChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
