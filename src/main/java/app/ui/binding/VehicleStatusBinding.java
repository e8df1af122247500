package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.x_2;

import app.mainstatus.ChangeListener;
import app.mainstatus.StatusItem;
import app.remote.seat.RemoteSeatConfig;

/**
 * Binding of one vehicle status row of the status list: four included sections (status, control,
 * detail, info), a badge image, and the row's status item with the seat, door or window state that
 * the list holder hands in for those item types.
 */
public class VehicleStatusBinding extends x_2 {
    public final ViewDataBinding statusLayout;
    public final ViewDataBinding controlLayout;
    public final ViewDataBinding detailLayout;
    public final ViewDataBinding infoLayout;
    public final ImageView vehicleStatusBadgeImageView;
    public StatusItem model;
    public RemoteSeatConfig seat;
    public ChangeListener door;
    public ChangeListener window;

    public VehicleStatusBinding(Object bindingComponent, View root, ViewDataBinding statusLayout, ViewDataBinding controlLayout,
            ViewDataBinding detailLayout, ViewDataBinding infoLayout, ImageView vehicleStatusBadgeImageView) {
        super(4, root, bindingComponent);
        this.statusLayout = statusLayout;
        this.controlLayout = controlLayout;
        this.detailLayout = detailLayout;
        this.infoLayout = infoLayout;
        this.vehicleStatusBadgeImageView = vehicleStatusBadgeImageView;
    }
}
