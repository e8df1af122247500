package hmns.global.map.here.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.here.sdk.mapview.MapScheme;
import com.here.sdk.mapview.MapView;

import app.evreza.MultiCallback;
import map.camera.ViewTouchListener;

/**
 * Fragment that hosts a map view. The view is built in onCreateView, its scene is loaded with
 * the normal day scheme, and touches on it are handed to {@link #onMapTouched}. Subclasses
 * react to the loaded scene in {@link #onMapSceneLoaded}.
 */
public class MapFragment extends Fragment {

    private MapView view;

    /** The map view, or null before onCreateView and after onDestroyView. */
    @Nullable
    public MapView getMapView() {
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = new MapView(inflater.getContext());
        // The listener only reports the touch; it returns false so the map view still pans and
        // taps on it.
        view.setOnTouchListener(new ViewTouchListener(0, this));
        view.getMapScene().loadScene(MapScheme.NORMAL_DAY, new MultiCallback(0, this));
        return view;
    }

    @Override
    public void onDestroyView() {
        view.onDestroy();
        view = null;
        super.onDestroyView();
    }

    /** Called once the scene has loaded without error. */
    public void onSceneLoaded() {
        if (view != null) {
            onMapSceneLoaded();
        }
    }

    /** Called when the scene is ready; the camera and gestures can be set up from here. */
    public void onMapSceneLoaded() {
    }

    /** Every touch on the map view, before the map view handles it. */
    public void onMapTouched(@NonNull MotionEvent motionEvent) {
    }
}
