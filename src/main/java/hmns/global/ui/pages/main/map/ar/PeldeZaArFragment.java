package hmns.global.ui.pages.main.map.ar;

import android.app.Dialog;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.compass.MapArViewModel;
import app.compass.PeldeZaArLambda;
import hmns.global.R;
import hmns.global.ui.common.UxBaseFragment;
import overlay.ArOverlayView;

/**
 * The AR guide to a place: the camera view with the overlay that points at the destination, the
 * header with the destination's kind and the compass. The view-model's streams (kind of
 * destination, the place, the location, calibration, sensor readings and their accuracy) are handed
 * to PeldeZaArLambda of the matching case; the subclass checks the camera permission and feeds
 * the location and the sensors.
 */
public abstract class PeldeZaArFragment extends UxBaseFragment {

    /** The views of ux_fragment_map_ar. */
    public static final class Binding {
        public final View root;
        public final View rootLayout;
        public final View headerLayout;
        public final ViewGroup overlayContainer;
        public final View arContainer;
        public final ArCameraView arView;
        public final TextView destinationText;
        public final ImageView compassImage;

        Binding(View root) {
            this.root = root;
            this.rootLayout = root.findViewById(R.id.rootLayout);
            this.headerLayout = root.findViewById(R.id.headerLayout);
            this.overlayContainer = root.findViewById(R.id.overlayContainer);
            this.arContainer = root.findViewById(R.id.arContainer);
            this.arView = root.findViewById(R.id.arView);
            this.destinationText = root.findViewById(R.id.destinationText);
            this.compassImage = root.findViewById(R.id.compassImage);
        }
    }

    public Binding binding;

    /** Where the guide points (set when the place arrives). */
    public Location destLocation = new Location("");

    /** The overlay drawn over the camera view, made once the header's height is known. */
    public ArOverlayView arOverlayView;

    /** The compass calibration dialog, when one was opened. */
    public Dialog compassDialog;

    /** Last accelerometer and magnetometer readings and the matrices computed from them. */
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];

    /** The compass image's current rotation, in degrees. */
    public float currentAngle = 0f;

    /** The magnetic sensor's last reported accuracy (SensorManager.SENSOR_STATUS_*). */
    public int calibrationAccuracy = 0;

    private MapArViewModel viewModel;

    public MapArViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                    .getInstance(requireActivity().getApplication())).get(MapArViewModel.class);
        }
        return viewModel;
    }

    /** The overlay, or null before it is made. */
    @Nullable
    public ArOverlayView getOverlayView() {
        return arOverlayView;
    }

    public abstract boolean hasCameraPermissions();

    /** Starts feeding the view-model's location; the subclass does it when permitted. */
    public void startLocationUpdates() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ux_fragment_map_ar, container, false);
        binding = new Binding(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MapArViewModel vm = getViewModel();
        observe(vm.getTypeLiveData(), 0);
        observe(vm.getPoiItemLiveData(), 1);
        observe(vm.getLocationLiveData(), 2);
        observe(vm.getCalibrationEvent(), 3);
        observe(vm.getSensorLiveData(), 4);
        observe(vm.getAccuracyLiveData(), 5);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasCameraPermissions()) {
            startLocationUpdates();
        }
    }

    @Override
    public void onDestroyView() {
        if (compassDialog != null && compassDialog.isShowing()) {
            compassDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void observe(LiveData<?> source, int caseIndex) {
        PeldeZaArLambda action = new PeldeZaArLambda(this, caseIndex);
        source.observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                action.invoke(value);
            }
        });
    }
}
